/*
 * Turns a list of usage items into a six-bar chart. present finds the largest consumption, rounds
 * the axis ceiling up to a multiple of 2048 and binds the bars built by generateChartEntries. It
 * then fixes the axis range and the tick label formatter.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DataUsageModel
import com.alnerel.myaccount.component.view.BarChartComponent
import com.alnerel.myaccount.component.view.BarChartEntry
import com.alnerel.myaccount.component.view.BarChartViewModel
import com.alnerel.myaccount.model.UsageItem
import com.alnerel.myaccount.utility.DateFormatter
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * [ComponentPresenter] implementation for a view which uses a
 * bar chart in order to represent the last 6 cycle data usage.
 *
 * @param resourceProvider a utility for getting application resources.
 * @param dateTimeUtils a utility to format dates.
 */
class DataUsageChartPresenter(
        private val resourceProvider: AppResourceProviders,
        private val dateTimeUtils: DateFormatter
) : ComponentPresenter<BarChartComponent, DataUsageModel> {

    override fun present(
            view: BarChartComponent,
            model: DataUsageModel
    ) {
        view.setupChart()
        // A null consumption counts as 0. An empty list makes max() return null, so the maximum
        // falls back to 0.
        val maxUsage = model.usage.map {
            it.domesticUsage.dataConsumed ?: 0F
        }.max() ?: 0F
        // ceilingVal is the first value that can hold maxUsage with 2048 increments
        val ceilingVal = (2048 * (floor(maxUsage.div(2048F).toDouble())
                + 1)).toFloat()
        view.bind(BarChartViewModel(generateChartEntries(model.usage)))
        view.showAxisLabels()
        view.setAxisMinimum(0.0F)
        // For example, a max of 3000 gives floor(1.46) + 1 = 2, so the ceiling is 4096. A max of
        // exactly 2048 also gives 4096, and 0 gives 2048, so the ceiling always lies above the
        // tallest bar.
        view.setAxisMaximum(ceilingVal)
        // The zero tick shows the unit string. Other ticks are divided by 1024 and rounded, so
        // 4096 shows as "4".
        view.setValueFormatter {
            if (it <= 0.0f) {
                resourceProvider.strings.getDataUnitGb()
            } else
                it.div(1024F).roundToInt().toString()
        }
    }

    private fun generateChartEntries(usages: List<UsageItem>): List<BarChartEntry> {
        // Built only if a slot is empty, and the same instance is reused for every empty slot.
        val blankEntry = lazy {
            BarChartEntry(
                    resourceProvider.strings.getEmpty(),
                    barValue = 0.0f,
                    tooltipString = resourceProvider.strings.getEmpty()
            )
        }
        // Walks indices 5 down to 0, so index 5 becomes the first bar. With three items the chart
        // shows three blanks, then items 2, 1 and 0.
        return mutableListOf<BarChartEntry>().apply {
            (5 downTo 0).forEach {
                if (usages.getOrNull(it) != null) {
                    add(
                            BarChartEntry(
                                    dateTimeUtils.formatDate(usages.getOrNull(it)!!.cycleStartDate)
                                            .toUpperCase(Locale.US),
                                    barValue = usages.getOrNull(it)!!.domesticUsage.dataConsumed
                                            ?: 0F,
                                    tooltipString = resourceProvider.strings.getEmpty()
                            )
                    )
                } else {
                    add(blankEntry.value)
                }
            }
        }
    }

    companion object
}
