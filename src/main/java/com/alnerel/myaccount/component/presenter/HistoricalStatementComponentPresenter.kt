/*
 * Renders one past statement as an active, clickable text row. The row shows the formatted title,
 * the statement date as secondary text, and the absolute cost as primary text when there is one.
 * Clicking the row opens the statement by its key.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.view.TextActionComponent
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.MonthDayYearFormat
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat
import com.alnerel.myaccount.utility.formatDateString

internal class HistoricalStatementComponentPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<TextActionComponent, TransactionSummary> {
    override fun present(view: TextActionComponent, model: TransactionSummary) {
        val summaryDate = MonthDayYearFormat().formatDateString(
            model.date
        )

        view.hideIcon()
        view.showSecondaryText()
        // The title goes through setAmountText, so that slot holds the title while the cost goes
        // to the primary text.
        view.setAmountText(resourceProvider.stringProvider.formatTitle(model.title))
        view.setSecondaryText(summaryDate)
        // If amount is null, or formatting yields null, the Elvis branch hides the primary text
        // instead of leaving a stale value.
        model.amount?.formatAbsoluteCostFloat(
            resourceProvider
        )?.also {
            view.setPrimaryText(it)
            view.showPrimaryText()
        } ?: view.hidePrimaryText()
        view.setOnClick { openStatement(model) }
        view.setActive(true)
    }

    /**
     * A null key makes the click do nothing.
     */
    fun openStatement(transaction: TransactionSummary) {
        transaction.key?.let { intentLauncher.openStatement(it) }
    }
}
