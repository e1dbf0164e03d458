/*
 * Shows the order total row: a fixed label from the string provider and totalCost formatted
 * through formatAbsoluteCostFloat with the resource provider.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.view.CompactItem
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

class OrderSummaryPresenter3(private val resourceProvider: AppResourceProviders) : ComponentPresenter<CompactItem, OrderSummary> {
    override fun present(view: CompactItem, model: OrderSummary) {
        view.setLabelText(resourceProvider.stringProvider.orderTotalLabel())
        view.setAmountText(model.totalCost.formatAbsoluteCostFloat(resourceProvider))
    }
}
