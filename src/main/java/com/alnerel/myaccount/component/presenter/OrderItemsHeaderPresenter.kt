/*
 * Fills the order-items header button with the order's total cost and, when an order key exists,
 * makes a tap open the order details. Cost, title and caret are shown together only when a total
 * cost exists, and are hidden together otherwise.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderItemsHeaderModel
import com.alnerel.myaccount.component.view.ButtonComponent3
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatTotalCost

internal class OrderItemsHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    val intentLauncher: IntentNavigator
) : ComponentPresenter<ButtonComponent3, OrderItemsHeaderModel> {

    override fun present(view: ButtonComponent3, model: OrderItemsHeaderModel) {
        if (model.totalCost != null) {
            with(view) {
                // Orders with an exchange summary format the cost with formatTotalCost; others use
                // the total-cost label string.
                if (model.exchangeSummary != null) {
                    val formattedCost = formatTotalCost(model.totalCost, resourceProvider)
                    setCostText(formattedCost)
                } else {
                    setCostText(resourceProvider.strings.totalCostLabel(model.totalCost))
                }
                showCost()
                showTitle()
                showCaret()
            }
        } else {
            view.hideCost()
            view.hideTitle()
            view.hideCaret()
        }

        // With a null order key, no click listener is set here.
        model.orderKey?.let { orderKey ->
            view.setClickListener { intentLauncher.openOrderDetails(orderKey) }
        }
    }
}
