/*
 * Fills and configures an MPAndroidChart bar chart held by viewHolder. setupChart must run first:
 * it builds the single data set and BarData only while the chart has no data. Then bind clears
 * that data set and adds one entry per view model item, using the item's index as x.
 * XAxisLabelFormatter maps those x values back to the view model's labels, so bind must also run
 * before the x axis draws labels. RoundedBarRenderer replaces the library renderer and draws bars
 * and highlights with rounded corners.
 */
package com.alnerel.myaccount.component.view

import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.alnerel.myaccount.R
import logging.Logger

class BarChartComponent : BarChartView() {
    /**
     * Assigned only in bind; if the x axis formatter runs before bind, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var barChartViewModel: BarChartViewModel
    private var sideMargin: Int = 0

    /**
     * Needs chart data created by setupChart, because it casts it to BarData and refills data set
     * 0 in place.
     */
    fun bind(barChartViewModel: BarChartViewModel) {
        this.barChartViewModel = barChartViewModel

        (viewHolder.chart.data as BarData).getDataSetByIndex(0).clear()

        // Entry x values are 0, 1, 2…, which XAxisLabelFormatter turns back into list positions;
        // count must not exceed barChartEntryList's size.
        repeat(barChartViewModel.count) { index: Int ->
            val entry = barChartViewModel.barChartEntryList[index]
            (viewHolder.chart.data as BarData).addEntry(BarEntry(index.toFloat(), entry.barValue), 0)
        }

        // A non-null average sets the top of the axis and forces three even labels: with average
        // 80 and the minimum 0 from setupChart, labels fall at 0, 40 and 80. A null average leaves
        // earlier axis settings as they are.
        barChartViewModel.average?.let {
            viewHolder.chart.axisLeft.granularity = it / 2
            viewHolder.chart.axisLeft.axisMaximum = it
            viewHolder.chart.axisLeft.setLabelCount(3, true)
        }
    }

    fun showAxisLabels() {
        viewHolder.chart.axisLeft.setDrawLabels(true)
    }

    fun setValueFormatter(valueFormat: (Float) -> String) {
        viewHolder.chart.axisLeft.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?) =
                valueFormat.invoke(value)
        }
    }

    fun setAxisMaximum(value: Float) {
        viewHolder.chart.axisLeft.axisMaximum = value
    }

    fun setAxisMinimum(value: Float) {
        viewHolder.chart.axisLeft.axisMinimum = value
    }

    /**
     * Runs its setup only once per chart; later calls do nothing because the data is no longer
     * null. Bar width 0.15 is in x units, and entries are one unit apart, so bars fill 15% of each
     * slot.
     */
    fun setupChart() {
        if (viewHolder.chart.data == null) {
            sideMargin = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.usage_graph_side_margin)
            val barDataset = BarDataSet(ArrayList<BarEntry>(), "")
            barDataset.color =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.turq)

            barDataset.highLightColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.sharp_blue)
            // Full alpha makes the highlighted bar opaque.
            barDataset.highLightAlpha = 255

            barDataset.setDrawValues(false)
            val data = BarData(barDataset)
            data.barWidth = 0.15f
            viewHolder.chart.data = data

            // Left axis labels start hidden and appear only after showAxisLabels.
            viewHolder.chart.axisLeft.axisMinimum = 0f
            viewHolder.chart.axisLeft.labelCount = 3
            viewHolder.chart.axisLeft.textColor = ContextCompat.getColor(viewHolder.chart.context, R.color.secondaryLabel)
            viewHolder.chart.axisLeft.setDrawAxisLine(false)
            viewHolder.chart.axisLeft.setDrawLabels(false)
            viewHolder.chart.axisLeft.isGranularityEnabled = true

            // The right axis draws nothing but is still pinned at zero.
            viewHolder.chart.axisRight.axisMinimum = 0f
            viewHolder.chart.axisRight.setDrawLabels(false)
            viewHolder.chart.axisRight.setDrawAxisLine(false)
            viewHolder.chart.axisRight.setDrawGridLines(false)

            viewHolder.chart.xAxis.textColor = ContextCompat.getColor(viewHolder.chart.context, R.color.secondaryLabel)
            viewHolder.chart.xAxis.valueFormatter = XAxisLabelFormatter()
            viewHolder.chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            viewHolder.chart.xAxis.setDrawGridLines(false)

            viewHolder.chart.description.text = ""
            viewHolder.chart.legend.isEnabled = false
            viewHolder.chart.setRenderer(
                RoundedBarRenderer(
                    viewHolder.chart,
                    viewHolder.chart.animator,
                    viewHolder.chart.viewPortHandler
                )
            )
            viewHolder.chart.setPinchZoom(false)
            viewHolder.chart.setDoubleTapToZoomEnabled(false)
        }
    }

    /**
     * Turns an x value back into an index into barChartEntryList, so 2.0 shows the label of the
     * third entry; axes other than XAxis get the plain number.
     */
    inner class XAxisLabelFormatter : IAxisValueFormatter {

        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            return when (axis) {
                is XAxis -> {
                    // toInt truncates, so this depends on x values being the whole-number indices
                    // that bind assigned.
                    return barChartViewModel.barChartEntryList[value.toInt()].barLabel
                }
                else -> value.toString()
            }
        }
    }

    // Draws bars and their highlights with rounded corners on API levels above 21.
    inner class RoundedBarRenderer(
        chart: BarDataProvider,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler
    ) : BarChartRenderer(chart, animator, viewPortHandler) {
        private val bounds = RectF()

        /**
         * Follows the library's bar drawing steps (shadows, buffer, viewport clipping, colors,
         * borders) but draws each bar with drawRoundRect.
         */
        override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
            val trans = mChart.getTransformer(dataSet.axisDependency)

            mBarBorderPaint.color = dataSet.barBorderColor
            mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

            val drawBorder = dataSet.barBorderWidth > 0f

            // Animator phases scale how many bars and how much of their height are drawn during an
            // animation.
            val phaseX = mAnimator.phaseX
            val phaseY = mAnimator.phaseY

            // draw the bar shadow before the values
            if (mChart.isDrawBarShadowEnabled) {
                mShadowPaint.color = dataSet.barShadowColor

                val barData = mChart.barData

                val barWidth = barData.barWidth
                val barWidthHalf = barWidth / 2.0f
                var x: Float

                var i = 0
                // Shadow count follows the x phase: 7 entries at phaseX 0.5 give ceil(3.5) = 4
                // shadows, capped at entryCount.
                val count = Math.min(
                    Math.ceil((dataSet.entryCount.toFloat() * phaseX).toDouble()).toInt(),
                    dataSet.entryCount
                )

                while (i < count) {
                    val e = dataSet.getEntryForIndex(i)

                    x = e.x

                    bounds.left = x - barWidthHalf
                    bounds.right = x + barWidthHalf

                    trans.rectValueToPixel(bounds)

                    // Entries are in x order, so bars left of the viewport are skipped and the
                    // first bar past its right edge ends the loop.
                    if (!mViewPortHandler.isInBoundsLeft(bounds.right)) {
                        i++
                        continue
                    }

                    if (!mViewPortHandler.isInBoundsRight(bounds.left)) {
                        break
                    }

                    // A shadow spans the full content height behind the bar.
                    bounds.top = mViewPortHandler.contentTop()
                    bounds.bottom = mViewPortHandler.contentBottom()

                    c.drawRect(bounds, mShadowPaint)
                    i++
                }
            }

            // initialize the buffer
            val buffer = mBarBuffers[index]
            // Phases, data set index, axis inversion and bar width must be set before feed, which
            // uses them to compute each bar's corners.
            buffer.setPhases(phaseX, phaseY)
            buffer.setDataSet(index)
            buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
            buffer.setBarWidth(mChart.barData.barWidth)

            // feed writes four floats per bar (left, top, right, bottom) in value units; the next
            // line converts them to pixels in place.
            buffer.feed(dataSet)

            trans.pointValuesToPixel(buffer.buffer)

            val isSingleColor = dataSet.colors.size == 1

            if (isSingleColor) {
                mRenderPaint.color = dataSet.color
            }

            var j = 0
            while (j < buffer.size()) {
                // Offset j + 2 is the bar's right edge and j its left edge, so clipping uses the
                // same rule as for shadows.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    j += 4
                    continue
                }

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                    break
                }

                // j / 4 is the bar's index, so the third bar (j = 8) takes color 2.
                if (!isSingleColor) {
                    // Set the color for the currently drawn value.
                    mRenderPaint.color = dataSet.getColor(j / 4)
                }
                with(buffer.buffer) {
                    val rect = RectF(
                        this[j], this[j + 1], this[j + 2], this[j + 3]
                    )

                    // Both corner radii equal the bar's pixel width; on API 21 and below bars stay
                    // square.
                    if (Build.VERSION.SDK_INT> 21) {
                        c.drawRoundRect(rect, rect.right - rect.left, rect.right - rect.left, mRenderPaint)
                    } else {
                        c.drawRect(rect, mRenderPaint)
                    }
                    // j is the buffer offset, not the bar index, so the third bar logs 8.
                    Logger.log("Usage Graph: Renderer Bar %d Rect = %s", j, rect.toShortString())

                    // The border is drawn as a plain rectangle even when the bar is rounded.
                    if (drawBorder) {
                        c.drawRect(rect, mBarBorderPaint)
                    }
                }
                j += 4
            }
        }

        /**
         * For each highlight, finds the entry, works out its vertical extent, fills mBarRect
         * through prepareBarHighlight and draws it with the same rounding rule as the bars.
         */
        override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
            val barData = mChart.barData

            for (high in indices) {
                val set = barData.getDataSetByIndex(high.dataSetIndex)

                if (set == null || !set.isHighlightEnabled) {
                    continue
                }

                val e = set.getEntryForXValue(high.x, high.y)

                if (!isInBoundsX(e, set)) {
                    continue
                }

                val trans = mChart.getTransformer(set.axisDependency)

                mHighlightPaint.color = set.highLightColor
                mHighlightPaint.alpha = set.highLightAlpha

                // A highlight counts as stacked only when it names a stack segment and the entry
                // really has stacked values.
                val isStack = if (high.stackIndex >= 0) e.isStacked else false

                val y1: Float
                val y2: Float

                if (isStack) {
                    // With full-bar highlighting the span runs from the positive sum down to the
                    // negative sum; otherwise only the chosen segment's range is lit.
                    if (mChart.isHighlightFullBarEnabled) {
                        y1 = e.positiveSum
                        y2 = -e.negativeSum
                    } else {
                        val range = e.ranges[high.stackIndex]

                        y1 = range.from
                        y2 = range.to
                    }
                } else {
                    // A plain bar is highlighted from its value down to zero.
                    y1 = e.y
                    y2 = 0f
                }

                // Half the bar width is passed so mBarRect is centered on e.x, converted to pixels
                // by trans.
                prepareBarHighlight(e.x, y1, y2, barData.barWidth / 2f, trans)

                // Stores the rectangle's draw position on the Highlight.
                setHighlightDrawPos(high, mBarRect)

                if(Build.VERSION.SDK_INT> 21) {
                    c.drawRoundRect(
                        mBarRect,
                        mBarRect.right - mBarRect.left,
                        mBarRect.right - mBarRect.left,
                        mHighlightPaint
                    )
                } else{
                    c.drawRect(mBarRect, mHighlightPaint)
                }
            }
        }
    }
}
