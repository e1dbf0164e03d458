/*
 * Shows a transaction's text, and on click opens the payment summary for the model's key and
 * records an analytics action.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextActionModel
import com.alnerel.myaccount.component.view.ClickBinder
import com.alnerel.myaccount.utility.IntentNavigator

class StatementTransactionPresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickBinder, TextActionModel> {

    override fun present(view: ClickBinder, model: TextActionModel) {
        view.setPrimaryText(model.text)
        view.setClickBehavior {
            // A null key skips navigation, but the analytics action below is still tracked on
            // every click.
            model.key?.let { intentLauncher.openPaymentSummary(it) }
            analyticsDelegate.trackAction("clickStatementTransactionLink")
        }
    }
}
