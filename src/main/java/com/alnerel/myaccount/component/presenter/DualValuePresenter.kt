/*
 * Shows one past-usage entry as a two-text footer row, passing the model's month through as
 * primary text and its usage as secondary text, both unchanged.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PastUsageItemModel
import com.alnerel.myaccount.component.view.FooterItem2

class DualValuePresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<FooterItem2, PastUsageItemModel> {

    override fun present(view: FooterItem2, model: PastUsageItemModel) {
        view.setPrimaryText(model.month)
        view.setSecondaryText(model.usage)
    }
}
