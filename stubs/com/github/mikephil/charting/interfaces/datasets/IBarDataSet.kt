// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry

interface IBarLineScatterCandleBubbleDataSet {
    val axisDependency: YAxis.AxisDependency
}

interface IBarDataSet : IBarLineScatterCandleBubbleDataSet {
    val barBorderColor: Int
    val barBorderWidth: Float
    val barShadowColor: Int
    val entryCount: Int
    val colors: List<Int>
    val color: Int
    val isHighlightEnabled: Boolean
    val highLightColor: Int
    val highLightAlpha: Int

    fun getEntryForIndex(index: Int): BarEntry
    fun getColor(index: Int): Int
    fun getEntryForXValue(xValue: Float, closestToY: Float): BarEntry
    fun clear()
}
