// Stand-in for MPAndroidChart 3.0 (com.github.PhilJay:MPAndroidChart, which the registry does not serve), written
// from its callers (com.alnerel.myaccount.component.view.BarChartComponent and the BarChartViewHolders): only the
// members they use. Draws each data set's bars and the highlighted bar on the chart's canvas.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * drawData rebuilds one BarBuffer per data set on each call, four floats per entry, and fills each
 * bar from it in pixels; drawHighlighted draws each highlight from zero to the entry's y.
 */
open class BarChartRenderer(
    protected val mChart: BarDataProvider,
    protected val mAnimator: ChartAnimator,
    protected val mViewPortHandler: ViewPortHandler
) {
    protected var mBarBuffers: Array<BarBuffer> = emptyArray()
    protected val mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val mHighlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.BLACK }
    protected val mShadowPaint = Paint().apply { style = Paint.Style.FILL }
    protected val mBarBorderPaint = Paint().apply { style = Paint.Style.STROKE }
    protected val mBarRect = RectF()

    fun drawData(c: Canvas) {
        val data = mChart.barData
        mBarBuffers = Array(data.dataSetCount) { BarBuffer(data.getDataSetByIndex(it).entryCount * 4) }
        for (i in 0 until data.dataSetCount) {
            val set = data.getDataSetByIndex(i)
            if (set.entryCount > 0) drawDataSet(c, set, i)
        }
    }

    /**
     * Unlike MPAndroidChart, this stub draws no bar shadows or borders, whatever
     * isDrawBarShadowEnabled or barBorderWidth say, and it does not skip bars outside the
     * viewport.
     */
    protected open fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        var j = 0
        while (j < buffer.size()) {
            mRenderPaint.color = dataSet.getColor(j / 4)
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint)
            j += 4
        }
    }

    open fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = mChart.barData
        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            if (!set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(e, set)) continue
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            prepareBarHighlight(e.x, e.y, 0f, barData.barWidth / 2f, mChart.getTransformer(set.axisDependency))
            setHighlightDrawPos(high, mBarRect)
            c.drawRect(mBarRect, mHighlightPaint)
        }
    }

    /** Whether the entry's x lies inside the content area. */
    protected fun isInBoundsX(e: Entry, set: IBarLineScatterCandleBubbleDataSet): Boolean {
        val pts = floatArrayOf(e.x, 0f)
        mChart.getTransformer(set.axisDependency).pointValuesToPixel(pts)
        return mViewPortHandler.isInBoundsLeft(pts[0]) && mViewPortHandler.isInBoundsRight(pts[0])
    }

    protected fun prepareBarHighlight(x: Float, y1: Float, y2: Float, barWidthHalf: Float, trans: Transformer) {
        mBarRect.set(x - barWidthHalf, y1 * mAnimator.phaseY, x + barWidthHalf, y2 * mAnimator.phaseY)
        trans.rectValueToPixel(mBarRect)
    }

    protected fun setHighlightDrawPos(high: Highlight, bar: RectF) {
        high.setDraw(bar.centerX(), bar.top)
    }
}
