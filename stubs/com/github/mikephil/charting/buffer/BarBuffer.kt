// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use.
package com.github.mikephil.charting.buffer

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/** Four floats per bar (left, top, right, bottom), in chart values. */
class BarBuffer(size: Int) {
    val buffer = FloatArray(size)
    private var index = 0
    private var phaseX = 1f
    private var phaseY = 1f
    private var inverted = false
    private var barWidth = 1f
    private var dataSetIndex = 0

    fun setPhases(phaseX: Float, phaseY: Float) { this.phaseX = phaseX; this.phaseY = phaseY }
    fun setDataSet(index: Int) { dataSetIndex = index }
    fun setInverted(inverted: Boolean) { this.inverted = inverted }
    fun setBarWidth(barWidth: Float) { this.barWidth = barWidth }
    fun size() = index

    fun feed(data: IBarDataSet) {
        index = 0
        val count = Math.min(Math.ceil((data.entryCount * phaseX).toDouble()).toInt(), data.entryCount)
        val half = barWidth / 2f
        for (i in 0 until count) {
            if (index + 4 > buffer.size) break
            val e = data.getEntryForIndex(i)
            val y = e.y * phaseY
            var top = if (y >= 0f) y else 0f
            var bottom = if (y <= 0f) y else 0f
            if (inverted) { val t = top; top = bottom; bottom = t }
            buffer[index++] = e.x - half
            buffer[index++] = top
            buffer[index++] = e.x + half
            buffer[index++] = bottom
        }
    }
}
