// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use. The bar entries, data sets and the chart data.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Range
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/**
 * Plain bars only; BarData recomputes its x and y bounds over every entry on each read, giving 0
 * when there are none.
 */
open class Entry(var x: Float, var y: Float)

/** A plain (not stacked) bar: its sums and ranges follow from its one value. */
class BarEntry(x: Float, y: Float) : Entry(x, y) {
    val isStacked: Boolean get() = false
    val positiveSum: Float get() = if (y > 0f) y else 0f
    val negativeSum: Float get() = if (y < 0f) -y else 0f
    val ranges: Array<Range> get() = arrayOf(Range(0f, y))
}

class BarDataSet(yVals: List<BarEntry>, val label: String) : IBarDataSet {
    private val entries = ArrayList(yVals)

    override var axisDependency = YAxis.AxisDependency.LEFT
    override var barBorderColor = Color.BLACK
    override var barBorderWidth = 0f
    override var barShadowColor = Color.rgb(215, 215, 215)
    override var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    override var isHighlightEnabled = true
    override var highLightColor = Color.BLACK
    override var highLightAlpha = 120
    var isDrawValuesEnabled = true
        private set

    override var color: Int
        get() = colors[0]
        set(value) { colors = listOf(value) }

    override val entryCount: Int get() = entries.size

    override fun getEntryForIndex(index: Int) = entries[index]
    override fun getColor(index: Int) = colors[index % colors.size]

    /**
     * Scans for the entry nearest in x, then nearest in y; on an empty set this stub throws, where
     * MPAndroidChart returns null.
     */
    override fun getEntryForXValue(xValue: Float, closestToY: Float): BarEntry =
        entries.minWithOrNull(compareBy<BarEntry>({ Math.abs(it.x - xValue) }, { Math.abs(it.y - closestToY) }))
            ?: throw NoSuchElementException("The data set has no entries.")

    override fun clear() = entries.clear()

    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }

    internal fun addEntry(e: Entry) {
        entries.add(e as? BarEntry ?: BarEntry(e.x, e.y))
        entries.sortBy { it.x }
    }
}

class BarData(vararg dataSets: IBarDataSet) {
    val dataSets: List<IBarDataSet> = dataSets.toList()
    var barWidth = 0.85f

    val dataSetCount: Int get() = dataSets.size

    fun getDataSetByIndex(index: Int): IBarDataSet = dataSets[index]

    fun addEntry(e: Entry, dataSetIndex: Int) {
        (dataSets[dataSetIndex] as BarDataSet).addEntry(e)
    }

    private fun all() = dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
    val xMin: Float get() = all().minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = all().maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = all().minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = all().maxOfOrNull { it.y } ?: 0f
}
