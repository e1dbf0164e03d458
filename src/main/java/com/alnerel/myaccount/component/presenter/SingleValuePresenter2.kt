/*
 * Shows a cancelled order's account number in the secondary slot of a placeholder toggle item.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CancelledOrderDetailFooterModel
import com.alnerel.myaccount.component.view.PlaceholderToggleItem

class SingleValuePresenter2(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<PlaceholderToggleItem, CancelledOrderDetailFooterModel> {

    override fun present(view: PlaceholderToggleItem, model: CancelledOrderDetailFooterModel) {

        // The quaternary slot ends hidden; the secondary slot is hidden and then shown, so it ends
        // visible holding the account-number text.
        view.hideQuaternary()
        view.hideSecondary()

        view.showSecondary()
        view.setSecondaryText(resourceProvider.stringProvider.accountNumberText(model.accountNumber))
    }
}
