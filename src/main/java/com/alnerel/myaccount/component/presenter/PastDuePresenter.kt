/*
 * Shows a past-due amount as a clickable title row whose click only records an analytics action.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PastDueModel
import com.alnerel.myaccount.component.view.SimpleClickItem

class PastDuePresenter(
    private val resourceProvider: AppResourceProviders,
    val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<SimpleClickItem, PastDueModel> {

    override fun present(view: SimpleClickItem, model: PastDueModel) {
        view.apply {
            // The title is the model's amount run through the string provider's amount formatter.
            setTitleText(resourceProvider.stringProvider.formatAmount(model.amount))
            // No navigation is attached here; the handler only tracks the click.
            setOnClick {
                analyticsDelegate.trackAction("clickVerifyYourCard")
            }
        }
    }

}
