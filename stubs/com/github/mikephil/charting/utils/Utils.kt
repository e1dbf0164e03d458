// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use. Unit conversion, the viewport and the value-to-pixel transform.
package com.github.mikephil.charting.utils

import android.content.res.Resources
import android.graphics.RectF

object Utils {
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}

/** The chart's content area, inside the space taken by the axis labels. */
class ViewPortHandler {
    val contentRect = RectF()

    fun isInBoundsLeft(x: Float) = contentRect.left <= x + 1f
    fun isInBoundsRight(x: Float) = contentRect.right >= x - 1f
    fun contentTop() = contentRect.top
    fun contentBottom() = contentRect.bottom
}

/** Maps chart values (x, y) linearly onto the content area; y grows upwards unless inverted. */
class Transformer(private val viewPortHandler: ViewPortHandler) {
    private var xMin = 0f
    private var xRange = 1f
    private var yMin = 0f
    private var yRange = 1f
    private var inverted = false

    fun prepareMatrixValuePx(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float, inverted: Boolean) {
        xMin = xChartMin
        xRange = if (deltaX > 0f) deltaX else 1f
        yMin = yChartMin
        yRange = if (deltaY > 0f) deltaY else 1f
        this.inverted = inverted
    }

    private fun px(x: Float) = viewPortHandler.contentRect.left + (x - xMin) / xRange * viewPortHandler.contentRect.width()

    private fun py(y: Float): Float {
        val f = (y - yMin) / yRange * viewPortHandler.contentRect.height()
        return if (inverted) viewPortHandler.contentRect.top + f else viewPortHandler.contentRect.bottom - f
    }

    fun rectValueToPixel(r: RectF) {
        val left = px(r.left); val right = px(r.right)
        val top = py(r.top); val bottom = py(r.bottom)
        r.set(minOf(left, right), minOf(top, bottom), maxOf(left, right), maxOf(top, bottom))
    }

    /** pts holds x, y pairs. */
    fun pointValuesToPixel(pts: FloatArray) {
        var i = 0
        while (i + 1 < pts.size) {
            pts[i] = px(pts[i]); pts[i + 1] = py(pts[i + 1]); i += 2
        }
    }
}
