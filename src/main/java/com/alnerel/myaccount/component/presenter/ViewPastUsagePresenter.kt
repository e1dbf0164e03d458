/*
 * Sets a ClickableItem2's first text from a ViewPastUsageModel label and attaches a click handler
 * that records an analytics action, then opens past usage for the model's line key.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ViewPastUsageModel
import com.alnerel.myaccount.component.view.ClickableItem2
import com.alnerel.myaccount.utility.IntentNavigator

class ViewPastUsagePresenter(private val resourceProvider: AppResourceProviders,
                             private val intentLauncher: IntentNavigator,
                             private val analyticsDelegate: AnalyticsTracker) :
        ComponentPresenter<ClickableItem2, ViewPastUsageModel> {

    override fun present(view: ClickableItem2, model: ViewPastUsageModel) {
        with(view) {
            setFirstText(model.label)
            // The handler captures this model, so each click opens the line key bound here.
            setOnClickBehavior {
                analyticsDelegate.trackAction("clickViewPastUsage")
                intentLauncher.openPastUsage(model.lineKey)
            }
        }
    }

}
