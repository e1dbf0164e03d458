// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use. The chart's parts: axes, description and legend.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.IAxisValueFormatter

abstract class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}

class Description : ComponentBase() {
    var text = "Description Label"
}

class Legend : ComponentBase()

abstract class AxisBase : ComponentBase() {
    var granularity = 1f
    var isGranularityEnabled = false
    var isForceLabelsEnabled = false
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawLabelsEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set
    var valueFormatter: IAxisValueFormatter? = null
    var isAxisMaxCustom = false
        private set
    var isAxisMinCustom = false
        private set

    var axisMaximum = 0f
        set(value) { field = value; isAxisMaxCustom = true }
    var axisMinimum = 0f
        set(value) { field = value; isAxisMinCustom = true }

    var labelCount = 6
        set(value) { field = value.coerceIn(2, 25) }

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
        isForceLabelsEnabled = force
    }

    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }

    /** The label for an axis value: the formatter's, or the value with up to two decimals. */
    fun formattedLabel(value: Float): String =
        valueFormatter?.getFormattedValue(value, this) ?: "%.2f".format(value).trimEnd('0').trimEnd('.')
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
