/*
 * Shows the card item's text as the title of an ItemClickComponent and installs a click handler
 * that records an analytics action and then starts the flow through the IntentNavigator.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.ItemClickComponent
import com.alnerel.myaccount.utility.IntentNavigator

class DalnenexAssistantCardPresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ItemClickComponent, TextModel> {

    override fun present(view: ItemClickComponent, model: TextModel) {
        with(view) {
            setTitleText(model.cardItem.text)
            // Tracking runs before navigation on each click, so the action is recorded before the
            // flow begins.
            setOnClick {
                analyticsDelegate.trackAction("clickDalnenexAssistantView")
                intentLauncher.startXaLibFlow()
            }
        }
    }
}
