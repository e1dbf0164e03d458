/*
 * Shows a return order's total as a label plus a formatted amount, with both driven by the same
 * isCredited flag.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ReturnOrderSummary
import com.alnerel.myaccount.component.view.CompactItem
import com.alnerel.myaccount.utility.formatCostOrCredited

internal class ChargePresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<CompactItem, ReturnOrderSummary> {

    override fun present(view: CompactItem, model: ReturnOrderSummary) {
        // Label and amount read the same flag so credited wording always pairs with a credited
        // amount, and formatCostOrCredited also receives that flag.
        view.setLabelText(
            if (model.isCredited) {
                resourceProvider.strings.getReturnTotalCredited()
            } else {
                resourceProvider.strings.getReturnTotalCharged()
            }
        )
        view.setAmountText(
            model.amount.formatCostOrCredited(
                resourceProvider,
                model.isCredited
            )
        )
    }
}
