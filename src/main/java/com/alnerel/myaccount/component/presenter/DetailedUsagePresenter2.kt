/*
 * Turns one DataUseEntry into a usage card line: a timestamp with timezone paired with the entry's
 * location, plus the data used shown as a whole number of megabytes.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.DefaultCardView
import com.alnerel.myaccount.screen.model.DetailedUsageModel.DataUseEntry
import com.alnerel.myaccount.utility.TimeWithTimezoneFormat
import kotlin.math.ceil

class DetailedUsagePresenter2(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<DefaultCardView, DataUseEntry> {

    override fun present(view: DefaultCardView, model: DataUseEntry) {
        // A new formatter is created on each present call and is applied to dateOfUse.time.
        val usageTime = TimeWithTimezoneFormat().format(model.dateOfUse.time)
        view.setUsageText(
            resourceProvider.stringProvider.getUsageTimestamp(
                model.location,
                usageTime
            )
        )
        // Usage is rounded up, never down, so a dataUsed of 12.1 shows 13 and 12.0 stays 12. toInt
        // only drops the zero fraction left by ceil.
        view.setDetailText(
            resourceProvider.stringProvider.getDataUsageMbRounded(
                ceil(model.dataUsed).toInt()
            )
        )
    }
}
