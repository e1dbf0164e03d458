// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use. A View that lays out the axes from its data, draws the left-axis labels and grid, the x-axis labels, the
// bars (through its renderer) and the bar the user tapped.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle), BarDataProvider {

    /**
     * Setting data also redraws the chart, whereas the library's setData leaves the redraw to a
     * call of invalidate().
     */
    var data: BarData? = null
        set(value) { field = value; highlighted = null; invalidate() }
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    val xAxis = XAxis()
    val description = Description()
    val legend = Legend()
    val animator = ChartAnimator()
    val viewPortHandler = ViewPortHandler()
    private var renderer = BarChartRenderer(this, animator, viewPortHandler)
    private val leftTransformer = Transformer(viewPortHandler)
    private val rightTransformer = Transformer(viewPortHandler)
    private var highlighted: Highlight? = null
    private var pinchZoom = false
    private var doubleTapToZoom = true
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = Utils.convertDpToPixel(10f) }
    private val linePaint = Paint().apply { strokeWidth = Utils.convertDpToPixel(1f); color = 0xFFBDBDBD.toInt() }

    /**
     * Bar shadows and full-bar highlighting are fixed off here, while the library lets
     * setDrawBarShadow and setHighlightFullBarEnabled turn them on.
     */
    override val isDrawBarShadowEnabled = false
    override val isHighlightFullBarEnabled = false
    override val barData: BarData get() = data!!

    override fun getTransformer(axis: YAxis.AxisDependency) =
        if (axis == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer

    override fun isInverted(axis: YAxis.AxisDependency) = false

    fun setRenderer(renderer: BarChartRenderer) { this.renderer = renderer }
    /**
     * These flags are only stored: this stub never zooms, while the library zooms by pinch and
     * double tap unless they are turned off.
     */
    fun setPinchZoom(enabled: Boolean) { pinchZoom = enabled }
    fun setDoubleTapToZoomEnabled(enabled: Boolean) { doubleTapToZoom = enabled }

    private fun axisRange(axis: YAxis, data: BarData): Pair<Float, Float> {
        val min = if (axis.isAxisMinCustom) axis.axisMinimum else Math.min(0f, data.yMin)
        var max = if (axis.isAxisMaxCustom) axis.axisMaximum else data.yMax
        if (max <= min) max = min + 1f
        return min to max
    }

    /** The left-axis label values: labelCount evenly spaced, or stepped by at least the granularity. */
    private fun leftLabels(min: Float, max: Float): List<Float> {
        val count = axisLeft.labelCount
        if (axisLeft.isForceLabelsEnabled) return (0 until count).map { min + (max - min) * it / (count - 1) }
        var step = (max - min) / (count - 1)
        if (axisLeft.isGranularityEnabled && step < axisLeft.granularity) step = axisLeft.granularity
        return generateSequence(min) { it + step }.takeWhile { it <= max + step / 1000f }.toList()
    }

    /**
     * Unlike the library, this draws no right-axis labels, legend or x grid lines, and it places
     * one x label under each entry of the largest set.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val (yMin, yMax) = axisRange(axisLeft, data)
        val (rMin, rMax) = axisRange(axisRight, data)
        val labels = leftLabels(yMin, yMax)
        val drawLeft = axisLeft.isEnabled && axisLeft.isDrawLabelsEnabled
        val drawX = xAxis.isEnabled && xAxis.isDrawLabelsEnabled
        val pad = Utils.convertDpToPixel(4f)
        val textHeight = labelPaint.fontMetrics.let { it.descent - it.ascent }
        val left = if (drawLeft) labels.maxOf { labelPaint.measureText(axisLeft.formattedLabel(it)) } + 2 * pad else pad
        val xTop = xAxis.position == XAxis.XAxisPosition.TOP
        val top = pad + if (drawX && xTop) textHeight + pad else textHeight / 2
        val bottom = height - pad - if (drawX && !xTop) textHeight + pad else 0f
        viewPortHandler.contentRect.set(paddingLeft + left, paddingTop + top, width - paddingRight - pad, bottom - paddingBottom)
        val xMin = data.xMin - data.barWidth / 2f - 0.5f
        val xRange = data.xMax - data.xMin + data.barWidth + 1f
        leftTransformer.prepareMatrixValuePx(xMin, xRange, yMax - yMin, yMin, false)
        rightTransformer.prepareMatrixValuePx(xMin, xRange, rMax - rMin, rMin, false)
        val rect = viewPortHandler.contentRect

        for (value in labels) {
            val pts = floatArrayOf(0f, value)
            leftTransformer.pointValuesToPixel(pts)
            if (axisLeft.isDrawGridLinesEnabled) canvas.drawLine(rect.left, pts[1], rect.right, pts[1], linePaint)
            if (drawLeft) {
                labelPaint.color = axisLeft.textColor
                labelPaint.textAlign = Paint.Align.RIGHT
                canvas.drawText(axisLeft.formattedLabel(value), rect.left - pad, pts[1] + textHeight / 3, labelPaint)
            }
        }
        if (axisLeft.isDrawAxisLineEnabled) canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, linePaint)
        if (xAxis.isDrawAxisLineEnabled) {
            val y = if (xTop) rect.top else rect.bottom
            canvas.drawLine(rect.left, y, rect.right, y, linePaint)
        }
        if (drawX) {
            labelPaint.color = xAxis.textColor
            labelPaint.textAlign = Paint.Align.CENTER
            val set = data.dataSets.maxByOrNull { it.entryCount }
            for (i in 0 until (set?.entryCount ?: 0)) {
                val x = set!!.getEntryForIndex(i).x
                val pts = floatArrayOf(x, 0f)
                leftTransformer.pointValuesToPixel(pts)
                val y = if (xTop) rect.top - pad - labelPaint.fontMetrics.descent else rect.bottom + pad - labelPaint.fontMetrics.ascent
                canvas.drawText(xAxis.formattedLabel(x), pts[0], y, labelPaint)
            }
        }
        renderer.drawData(canvas)
        highlighted?.let { renderer.drawHighlighted(canvas, arrayOf(it)) }
        if (description.isEnabled && description.text.isNotEmpty()) {
            labelPaint.color = description.textColor
            labelPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, rect.right, rect.bottom - pad, labelPaint)
        }
    }

    /** A tap selects the nearest bar, and a tap on the selected bar clears the selection. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the first data set is searched, and every lift of a finger counts as a tap; the
        // library's dragging and value-selected listener are not here.
        val data = data ?: return false
        if (event.action != MotionEvent.ACTION_UP || data.dataSetCount == 0) return true
        val set = data.getDataSetByIndex(0)
        if (set.entryCount == 0) return true
        val rect = viewPortHandler.contentRect
        val x = data.xMin - data.barWidth / 2f - 0.5f +
            (event.x - rect.left) / rect.width() * (data.xMax - data.xMin + data.barWidth + 1f)
        val e = set.getEntryForXValue(x, Float.NaN)
        highlighted = if (highlighted?.x == e.x) null else Highlight(e.x, e.y, 0)
        invalidate()
        return true
    }
}
