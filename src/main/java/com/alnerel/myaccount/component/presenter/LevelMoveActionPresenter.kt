/*
 * Shows a card item's text; a click opens the level move details screen and records the
 * "clickLevelMoveMyDataMultiline" action.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.ClickableItem
import com.alnerel.myaccount.utility.IntentNavigator

class LevelMoveActionPresenter(
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickableItem, TextModel> {

    override fun present(view: ClickableItem, model: TextModel) {
        view.setFirstText(model.cardItem.text)
        // Navigation starts before the analytics action is recorded.
        view.setClickBehavior {
            intentLauncher.openLevelMoveDetails()
            analyticsDelegate.trackAction("clickLevelMoveMyDataMultiline")
        }
    }
}
