/*
 * Renders one historical usage entry as an active, clickable text row. The row shows the formatted
 * title and date, drawn in the tertiary label color, with no primary amount. Clicking the row
 * opens the detailed usage screen for that entry with a fixed filter. Unlike the statement
 * presenter, the primary text is always hidden.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.HistoricalUsageSummary
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.component.view.TextActionComponent
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.MonthDayYearFormat
import com.alnerel.myaccount.utility.formatDateString

internal class HistoricalUsageComponentPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<TextActionComponent, HistoricalUsageSummary> {
    override fun present(view: TextActionComponent, model: HistoricalUsageSummary) {
        // A new MonthDayYearFormat is built for every presented row.
        val usageDate = MonthDayYearFormat().formatDateString(model.date)

        view.hideIcon()
        view.showSecondaryText()
        view.setTextColor(resourceProvider.colors.getTertiaryLabelColor())
        view.setAmountText(resourceProvider.stringProvider.formatTitle(model.title))
        view.setSecondaryText(usageDate)
        // Usage rows never show an amount, so the primary text is hidden unconditionally.
        view.hidePrimaryText()
        view.setOnClick { openUsageDetail(model) }
        view.setActive(true)
    }

    /**
     * No field is checked for null here: displayName, key and lineValue are passed through as
     * read, and statementLineItemKey is always null.
     */
    fun openUsageDetail(model: HistoricalUsageSummary) {
        // The filter is always DOMESTIC_CALLS. The entry's key is passed as the statement id, with
        // the line's value, so the usage is that of the line's item in the statement.
        intentLauncher.openDetailedUsage(
            statementLineItemKey = null,
            filter = UsageFilter.DOMESTIC_CALLS,
            displayName = model.displayName,
            statementId = model.key,
            lineValue = model.lineValue
        )
    }
}
