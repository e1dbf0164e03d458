/*
 * Labels a ClickableItem2 from a ViewCallLogsModel and makes a click record an analytics action,
 * then open historical statements using the model's line value and display name.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ViewCallLogsModel
import com.alnerel.myaccount.component.view.ClickableItem2
import com.alnerel.myaccount.utility.IntentNavigator

class ViewCallLogsPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickableItem2, ViewCallLogsModel> {

    override fun present(view: ClickableItem2, model: ViewCallLogsModel) {
        with(view) {
            setFirstText(model.label)
            // The lambda captures the model, so a click uses the values of the model bound here.
            setOnClickBehavior {
                analyticsDelegate.trackAction("clickViewCallLogs")
                intentLauncher.openHistoricalStatementsForLine(
                    model.lineValue,
                    model.displayName
                )
            }
        }
    }
}
