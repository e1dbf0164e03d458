// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

interface IAxisValueFormatter {
    fun getFormattedValue(value: Float, axis: AxisBase?): String
}
