/*
 * Shows a title and subtitle for level move content. A click opens the details screen and is
 * tracked only when the model is clickable, which also decides whether the first text is visible.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.LevelMoveContentModel
import com.alnerel.myaccount.component.view.ClickableItemComponent
import com.alnerel.myaccount.utility.IntentNavigator

class LevelMoveContentPresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickableItemComponent, LevelMoveContentModel> {

    override fun present(view: ClickableItemComponent, model: LevelMoveContentModel) {
        view.setThirdText(model.title)
        view.setSecondText(model.subtitle)
        // Both branches set the clickable state and the first text's visibility, so a reused view
        // follows the current model.
        if (model.isClickable) {
            view.showFirstText()
            view.setClickableState(clickable = true)
            view.setOnClickBehavior {
                intentLauncher.openLevelMoveDetails()
                analyticsDelegate.trackAction("clickLevelMoveDataDetails")
            }
        } else {
            view.setClickableState(clickable = false)
            view.hideFirstText()
        }

    }

}
