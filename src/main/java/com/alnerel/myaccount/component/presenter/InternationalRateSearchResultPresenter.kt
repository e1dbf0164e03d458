/*
 * Renders one country row in international rate search results. It hides the second view, shows
 * the display name, and on click records a "clickCountry" action with that name before opening the
 * rate results.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.InternationalServiceRateResultModel
import com.alnerel.myaccount.component.view.ClickableComponent3
import com.alnerel.myaccount.utility.IntentNavigator

class InternationalRateSearchResultPresenter(private val intentLauncher: IntentNavigator,
                                             private val analyticsDelegate: AnalyticsTracker) : ComponentPresenter<ClickableComponent3, InternationalServiceRateResultModel> {
    override fun present(view: ClickableComponent3, model: InternationalServiceRateResultModel) {
        view.hideSecondView()
        view.setFirstText(model.displayName)
        view.setOnClickBehavior {
            analyticsDelegate.trackAction("clickCountry", hashMapOf(Pair("countryName", model.displayName)))
            // A null lineKey or searchType is passed on as an empty string. The id is passed
            // unchanged.
            intentLauncher.openInternationalRateResults(model.lineKey ?: "", model.searchType ?: "", model.id)
        }
    }

}
