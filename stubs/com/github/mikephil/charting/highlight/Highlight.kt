// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use. A selected bar, and the stacked range type.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int, val stackIndex: Int = -1) {
    var drawX = 0f
        private set
    var drawY = 0f
        private set

    fun setDraw(x: Float, y: Float) { drawX = x; drawY = y }
}

class Range(val from: Float, val to: Float)
