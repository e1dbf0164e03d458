/*
 * Makes a support header clickable: the click records an analytics action and opens the support
 * search suggestions.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.view.ClickableComponentView
import com.alnerel.myaccount.utility.IntentNavigator

class SupportHeaderPresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickableComponentView, ComponentModel> {
    /**
     * The model is ignored, so any ComponentModel works. Only the view's click behavior is set.
     */
    override fun present(view: ClickableComponentView, model: ComponentModel) {
        view.setOnClickBehavior {
            analyticsDelegate.trackAction("clickSearchSupport")
            intentLauncher.openSupportSearchSuggestions()
        }
    }
}
