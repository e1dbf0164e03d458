/*
 * Shows an error card with the model's primaryText and makes the whole item open a destination
 * chosen by the model's concrete type.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.CurrentCycleModel2
import com.alnerel.myaccount.component.model.MyDataCardModel
import com.alnerel.myaccount.component.model.TextPairModel
import com.alnerel.myaccount.component.view.ClickableComponent
import com.alnerel.myaccount.utility.IntentNavigator

internal class ActivityLandingErrorCardPresenter(
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickableComponent, TextPairModel> {

    override fun present(view: ClickableComponent, model: TextPairModel) {
        view.setErrorText(model.primaryText)
        view.setItemClickListener {
            // The type is checked at click time: CurrentCycleModel2 opens the estimated statement,
            // MyDataCardModel opens the multi-line data screen, and any other TextPairModel makes
            // the click do nothing. Here navigation happens before tracking.
            if (model is CurrentCycleModel2) {
                intentLauncher.openEstimatedStatement()
                analyticsDelegate.trackAction("clickCurrentCycleCard")
            } else if (model is MyDataCardModel) {
                intentLauncher.openMyDataMultiLine()
                analyticsDelegate.trackAction("clickMyDataCard")
            }
        }
    }
}
