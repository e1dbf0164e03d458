// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use.
package com.github.mikephil.charting.interfaces.dataprovider

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.utils.Transformer

interface BarDataProvider {
    val isDrawBarShadowEnabled: Boolean
    val isHighlightFullBarEnabled: Boolean
    val barData: BarData

    fun getTransformer(axis: YAxis.AxisDependency): Transformer
    fun isInverted(axis: YAxis.AxisDependency): Boolean
}
