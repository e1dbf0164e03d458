/*
 * Shows an order total as a label and an amount, choosing a credited or charged label from the
 * sign of totalCost and formatting the amount with the same flag.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.view.CompactItem
import com.alnerel.myaccount.utility.formatCostOrCredited

class OrderSummaryPresenter2(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<CompactItem, OrderSummary> {

    override fun present(view: CompactItem, model: OrderSummary) {
        // A negative total counts as a credit. For example, -25 selects the credited label and
        // passes true to formatCostOrCredited, while 0 or 25 selects the charged label and passes
        // false.
        val creditedTotal = model.totalCost < 0
        if (creditedTotal) {
            view.setLabelText(resourceProvider.stringProvider.returnTotalCredited)
        } else {
            view.setLabelText(resourceProvider.stringProvider.returnTotalCharged)
        }
        view.setAmountText(model.totalCost.formatCostOrCredited(resourceProvider, creditedTotal))
    }
}
