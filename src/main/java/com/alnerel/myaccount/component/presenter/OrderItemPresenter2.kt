/*
 * Fills an OrderItemView from an OrderItemSummary: it hides detail and subtitle, sets a fixed text
 * color, shows or hides a cost status, then titles the row differently for device and non-device
 * items.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.view.OrderItemView
import com.alnerel.myaccount.utility.formatCostOrCredited

class OrderItemPresenter2(private val resourceProvider: AppResourceProviders) : ComponentPresenter<OrderItemView, OrderItemSummary> {

    override fun present(view: OrderItemView, model: OrderItemSummary) {
        with(view) {
            hideDetail()
            hideSubtitle()

            setItemTextColor(resourceProvider.colors.coolGrey13Color)

            // Status appears for an EXCHANGE, or for a RETURN whose summary type is EXCHANGE; the
            // flag passed to formatCostOrCredited is true only in the RETURN case, and false for a
            // plain EXCHANGE.
            if (model.orderType == TransactionSummary.Type.EXCHANGE ||
                    (model.orderType == TransactionSummary.Type.RETURN &&
                    model.orderSummaryType == TransactionSummary.Type.EXCHANGE)) {
                setStatusText(model.cost.formatCostOrCredited(resourceProvider, model.orderType == TransactionSummary.Type.RETURN))
                showStatus()
            } else {
                hideStatus()
            }

            // Exchange and warranty exchange devices get the exchange name and a visible amount;
            // otherwise the display name is used when present, else the default name, and the
            // amount is hidden.
            if (model.isDevice) {
                if (model.orderType == TransactionSummary.Type.EXCHANGE ||
                        model.orderType == TransactionSummary.Type.WARRANTY_EXCHANGE) {
                    setTitle(resourceProvider.strings.exchangeDeviceName())
                    showAmount()
                } else if (model.displayName != null) {
                    model.displayName?.let { setTitle(resourceProvider.strings.deviceNameFor(it)) }
                    hideAmount()
                } else {
                    setTitle(resourceProvider.strings.defaultDeviceName())
                    hideAmount()
                }

                setSubheading(
                        resourceProvider.strings.orderItemSubheading(
                                model.brand,
                                model.model,
                                model.color,
                                model.capacity
                        )
                )
            } else {
                // Non-device items are titled from brand and model and hide the note, with no
                // subheading set.
                setTitle(resourceProvider.strings.orderItemTitle(model.brand, model.model))
                hideNote()
            }
        }
    }
}
