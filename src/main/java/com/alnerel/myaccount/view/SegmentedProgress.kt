/*
 * setProgress stores a value and an optional max and empties the cached geometry, onMeasure
 * rebuilds the Line and LineLabel lists for the measured width, and onDraw only replays those
 * lists. With no max, the value is split at its integer part into one filled segment for completed
 * units and a last segment for the current unit. With a max, anything past it is painted in a
 * separate excess colour across up to three segments. The three lists are the shared state, so
 * layout runs only while they are empty.
 */
package com.alnerel.myaccount.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alnerel.myaccount.R
import com.alnerel.myaccount.StyleableIds

/**
 * Draws progress as one to three horizontal segments with number labels beneath them. The geometry
 * is built in onMeasure and cached in the line and label lists until setProgress or a width change
 * clears them.
 */
class SegmentedProgress @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val backgroundPaint: Paint
    private val foregroundPaint: Paint
    private val excessPaint: Paint
    private val labelPaint: Paint

    /**
     * Half the stroke width, which is how far a round cap reaches past a line end, so lines start
     * at capWidth and end capWidth before the edge to keep the caps inside the view. It is lazy
     * because backgroundPaint is only assigned in the init block below, and an eager initializer
     * here would run before that.
     */
    private val capWidthLazy = lazy { backgroundPaint.strokeWidth / 2 }
    private val capWidth: Float
        get() = capWidthLazy.value

    /**
     * Progress in whole units: the integer part counts completed units and the fraction fills the
     * last segment.
     */
    private var progress: Float = 0f
    /**
     * Null selects layoutFractionalSegments; any other value is passed to layoutIndexedSegments.
     */
    private var max: Int? = null

    /**
     * Width from the last onMeasure; inside this class it hides View's width property, and
     * onMeasure compares against it to detect a width change.
     */
    private var width: Int = 0
    /**
     * Gap in pixels between adjacent segments; labels that sit between segments are centred in
     * this gap.
     */
    private val padding: Float
    /**
     * Lower bound for a segment's width when the bar is split.
     */
    private val minLineWidth: Float

    /**
     * Filled by the layout methods and read by onDraw; background lines are drawn first, so
     * foreground and excess lines paint over them.
     */
    private val backgroundLines = mutableListOf<Line>()
    private val foregroundLines = mutableListOf<Line>()
    private val labels = mutableListOf<LineLabel>()

    init {
        backgroundPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        foregroundPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        excessPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        labelPaint = Paint().apply {
            typeface = ResourcesCompat.getFont(context, R.font.dalnenex_standard_medium)
            isAntiAlias = true
        }

        // Retrieve styles attributes
        val array = context.obtainStyledAttributes(attrs, StyleableIds.attrIdSet121)

        // Each attribute falls back to a resource default when neither attrs nor the style
        // supplies it.
        backgroundPaint.color = array.getColor(
                0,
                ContextCompat.getColor(context, R.color.line_default_background))

        foregroundPaint.color = array.getColor(
                1,
                ContextCompat.getColor(context, R.color.line_default_foreground))

        excessPaint.color = array.getColor(
                2,
                ContextCompat.getColor(context, R.color.line_default_foreground_excess))

        // The background stroke width is the bar thickness; the next two lines copy it so all
        // three bar paints share one thickness and capWidth fits each of them.
        backgroundPaint.strokeWidth = array.getDimension(
                3, array.resources.getDimensionPixelSize(R.dimen.line_default_height).toFloat()
        )

        foregroundPaint.strokeWidth = backgroundPaint.strokeWidth
        excessPaint.strokeWidth = backgroundPaint.strokeWidth

        // Text size is read as whole pixels, while the stroke width above keeps a fractional
        // dimension.
        labelPaint.textSize = array.getDimensionPixelSize(
                5,
                array.resources.getDimensionPixelSize(R.dimen.line_label_text_size)).toFloat()

        labelPaint.color = array.getColor(4,
                ContextCompat.getColor(context, R.color.line_default_label_color))

        padding = array.getDimensionPixelSize(
                6,
                array.resources.getDimensionPixelSize(R.dimen.line_default_padding)).toFloat()

        // minLineWidth has no attribute and is always taken from resources.
        minLineWidth = array.resources.getDimensionPixelSize(R.dimen.line_min_width).toFloat()

        // Recycled only after the last read, since a recycled TypedArray can no longer be read.
        array.recycle()
    }

    /**
     * Draw segments (background and foreground lines) when [max] is NULL.
     */
    private fun layoutFractionalSegments(
            width: Int, padding: Float, progress: Float) {
        // floatMax is the number of units the bar spans: ceil for a fractional value, and the
        // value plus one for a whole number. For example, 2.5 and 2.0 both give 3, but only 2.5
        // sets showFractionalSegment.
        val ceil = Math.ceil(progress.toDouble()).toFloat()
        val showFractionalSegment = ceil != progress
        val floatMax = if (showFractionalSegment) ceil else (progress + 1)

        if (floatMax > 1) {
            // Our length is divided between padding and segments
            val availableLengthForSegments = width - padding
            // We divide our length into equal segments
            var iterationLineWidth = availableLengthForSegments / floatMax
            // We don't want our segments to be too small
            if (iterationLineWidth < minLineWidth) {
                // When the minimum applies, the first segment shrinks to the remainder, so the two
                // segments still add up to availableLengthForSegments.
                iterationLineWidth = minLineWidth
            }
            // After applying min line width we have an explicit value for lastLineWidth
            val lastLineWidth = availableLengthForSegments - iterationLineWidth

            //region: Draw background lines
            // (set first background line)
            val line1Start = capWidth
            val line1End = lastLineWidth
            val line1 = Line(line1Start, line1End, backgroundPaint)
            // (set last background line)
            val lastLineStart = line1.Xend + padding
            val lastLineEnd = line1.Xend + padding + iterationLineWidth - capWidth
            val lastLine = Line(lastLineStart, lastLineEnd, backgroundPaint)
            //endregion

            //region: Draw foreground lines
            // (set first foreground line)
            val foregroundLine1Start = capWidth
            val foregroundLine1End = lastLineWidth
            val floatingLine1 = Line(foregroundLine1Start, foregroundLine1End, foregroundPaint)
            // (set last foreground line)
            var fractionalPart = progress - Math.floor(progress.toDouble()).toFloat()
            if (fractionalPart == 0f) fractionalPart = 1f
            val foregroundFractionalLineEnd = fractionalPart * (lastLine.Xend - lastLine.Xstart)
            val foregroundFractionalLineStart = lastLine.Xstart
            val floatingLine2 = Line(foregroundFractionalLineStart, foregroundFractionalLineStart + foregroundFractionalLineEnd, foregroundPaint)
            //endregion

            backgroundLines.add(line1)
            foregroundLines.add(floatingLine1)
            backgroundLines.add(lastLine)
            if (showFractionalSegment) foregroundLines.add(floatingLine2)

            //region: add labels
            // (add first 0 label)
            val label1 = LineLabel("0", 0f)
            // (add middle label)
            val middleLabelText = Math.floor(progress.toDouble()).toFloat().toInt().toString()
            val middleLabelWidth = labelPaint.measureText(middleLabelText) / 2
            // The label's midpoint is placed at the gap's midpoint by subtracting half the text
            // width. The text is the completed count, 2 in the example above.
            val middleLabelX = line1.Xend + (padding / 2f) - middleLabelWidth
            val label2 = LineLabel(middleLabelText, middleLabelX)
            // (add last max label)
            val maxLabelText = floatMax.toInt().toString()
            val maxLabelWidth = labelPaint.measureText(maxLabelText)
            // The last label is floatMax, right-aligned to the end of the last segment: 3 in the
            // example above.
            val labelMaxX = lastLine.Xend - maxLabelWidth
            val label3 = LineLabel(maxLabelText, labelMaxX)
            //endregion

            labels.add(label1)
            labels.add(label2)
            labels.add(label3)

        } else {
            // Single bar when no unit is complete. For example, progress 0.4 on width 300 fills
            // 120 px from capWidth, with labels 0 and 1.
            val line1Start = capWidth
            val line1End = width - capWidth
            val line1 = Line(line1Start, line1End, backgroundPaint)
            val floatingLine1Length = (width * progress)
            val floatingLine1Start = line1.Xstart
            val floatingLine1 = Line(floatingLine1Start, floatingLine1Start + floatingLine1Length, foregroundPaint)
            backgroundLines.add(line1)
            foregroundLines.add(floatingLine1)
            // add labels
            val label1 = LineLabel("0", 0f)
            val label2Text = floatMax.toInt().toString()
            val label2Width = labelPaint.measureText(label2Text)
            val labelX = line1.Xend - label2Width
            val label2 = LineLabel(label2Text, labelX)
            labels.add(label1)
            labels.add(label2)
        }
    }

    /**
     * Draw segments (background and foreground lines) when [max] is set.
     */
    private fun layoutIndexedSegments(max: Int) {
        // Same floatMax rule as layoutFractionalSegments; the branches below compare progress with
        // max, not with floatMax.
        val ceil = Math.ceil(progress.toDouble()).toFloat()
        val showFractionalSegment = ceil != progress
        val floatMax = if (showFractionalSegment) ceil else (progress + 1)

        // At least one full unit past max gives three segments: 0..max, max..floor(progress) and
        // the current unit. Example with max 5, progress 7.5, width 300, padding 20: floatMax 8,
        // availableWidth 260, lineWidth 65, middle 130, lines capWidth..65 + capWidth, 85 +
        // capWidth..215 and 235..300 - capWidth.
        if (progress >= max + 1) {

            val availableWidth = width.toFloat() - (2 * padding)
            // The width is split into floatMax - max + 1 parts, 8 - 5 + 1 = 4 in the example; the
            // middle segment takes the two parts left after the outer two.
            var lineWidth = availableWidth / (floatMax - max + 1)
            if (lineWidth < minLineWidth) {
                lineWidth = minLineWidth
            }
            // After applying min line width we have an explicit value for fillingLength
            val fillingLength = availableWidth - (2 * lineWidth)

            //region: Draw background lines
            // (set first background line)
            val line1 = Line(capWidth, lineWidth + capWidth, backgroundPaint)
            // (set middle background line)
            val line2 = Line(line1.Xend + padding, line1.Xend + padding + fillingLength - capWidth, backgroundPaint)
            // (set last background line)
            val line3 = Line(line2.Xend + padding, line2.Xend + padding + lineWidth - capWidth, backgroundPaint)
            //endregion

            //region: Draw foreground lines
            // (set first foreground line)
            val fLine1 = Line(line1.Xstart, line1.Xend, foregroundPaint)
            // (set middle foreground line)
            val fLine2 = Line(line2.Xstart, line2.Xend, excessPaint)
            // (set last foreground line)
            var fractionalPart = progress - Math.floor(progress.toDouble()).toFloat()
            if (fractionalPart == 0f) fractionalPart = 1f
            val foregroundFractionalLineEnd = fractionalPart * (line3.Xend - line3.Xstart)
            val fLine3 = Line(line3.Xstart, line3.Xstart + foregroundFractionalLineEnd, excessPaint)
            //endregion

            backgroundLines.add(line1)
            backgroundLines.add(line2)
            backgroundLines.add(line3)

            // Only the first segment, up to max, uses foregroundPaint; everything past max, the
            // full middle segment and the partial last one, uses excessPaint.
            foregroundLines.add(fLine1)
            foregroundLines.add(fLine2)
            if (showFractionalSegment) foregroundLines.add(fLine3)

            //region: add labels
            // (add first 0 label)
            val label1 = LineLabel("0", 0f)
            // (add second max label - it's a full segment)
            val label2Text = max.toString()
            val label2Width = labelPaint.measureText(label2Text) / 2
            // Labels mark the segment boundaries: max after the first segment, floor(progress)
            // after the middle one and floatMax at the end, which gives 5, 7 and 8 in the example.
            val label2X = line1.Xend + (padding / 2f) - label2Width
            val label2 = LineLabel(label2Text, label2X)
            // (add middle label)
            val label3Text = Math.floor(progress.toDouble()).toFloat().toInt().toString()
            val label3Width = labelPaint.measureText(label3Text) / 2
            val label3X = line2.Xend + (padding / 2f) - label3Width
            val label3 = LineLabel(label3Text, label3X)
            // (add last max label)
            val label4Text = floatMax.toInt().toString()
            val label4Width = labelPaint.measureText(label4Text)
            val label4X = line3.Xend - label4Width
            val label4 = LineLabel(label4Text, label4X)
            //endregion

            labels.add(label1)
            labels.add(label2)
            labels.add(label3)
            labels.add(label4)

        } else if (progress >= max) {

            // Between max and max + 1 the bar has two equal halves: the first full up to max, the
            // second holding the fraction past it in excessPaint. Example with max 5, progress
            // 5.5, width 300, padding 20: lineLength 140, lines capWidth..140 and 160..300 -
            // capWidth, half of the second filled, labels 0, 5 and 6.
            val lineLength = (width - padding) / 2
            // (set background line 1)
            val line1 = Line(capWidth, lineLength, backgroundPaint)
            // (set background line 2)
            val line2 = Line(line1.Xend + padding, line1.Xend + padding + lineLength - capWidth, backgroundPaint)
            // (set foreground line 1)
            val fLine1 = Line(line1.Xstart, line1.Xend, foregroundPaint)
            // (set foreground line 2)
            var fractionalPart = progress - Math.floor(progress.toDouble()).toFloat()
            if (fractionalPart == 0f) fractionalPart = 1f
            val foregroundFractionalLineEnd = fractionalPart * (line2.Xend - line2.Xstart)
            val fLine2 = Line(line2.Xstart, line2.Xstart + foregroundFractionalLineEnd, excessPaint)

            backgroundLines.add(line1)
            backgroundLines.add(line2)
            foregroundLines.add(fLine1)
            // When progress equals max exactly, no fraction is shown: the second half stays
            // unfilled and the labels read max and max + 1.
            if (showFractionalSegment) foregroundLines.add(fLine2)

            //region: add labels
            // (add first 0 label)
            val label1 = LineLabel("0", 0f)
            // (add second max label - it's a full segment)
            val label2Text = Math.floor(progress.toDouble()).toFloat().toInt().toString()
            val label2Width = labelPaint.measureText(label2Text) / 2
            val label2X = line1.Xend + (padding / 2f) - label2Width
            val label2 = LineLabel(label2Text, label2X)
            // (add last max label)
            val label3Text = floatMax.toInt().toString()
            val label3Width = labelPaint.measureText(label3Text)
            val label3X = line2.Xend - label3Width
            val label3 = LineLabel(label3Text, label3X)
            //endregion

            labels.add(label1)
            labels.add(label2)
            labels.add(label3)
        } else {
            // Below max there is one bar, with the foreground scaled by progress / max. For
            // example, progress 2 of max 5 on width 300 fills 120 px, with labels 0 and 5.
            val line1 = Line(0f + capWidth, width - capWidth, backgroundPaint)
            val floatingLine1Length = progress * width / max.toFloat()
            val floatingLine1Start = line1.Xstart
            val floatingLine1 = Line(floatingLine1Start, floatingLine1Start + floatingLine1Length, foregroundPaint)
            backgroundLines.add(line1)
            foregroundLines.add(floatingLine1)
            // add labels
            val label1 = LineLabel("0", 0f)
            val label2Text = max.toString()
            val label2Width = labelPaint.measureText(label2Text)
            val label2X = line1.Xend - label2Width
            val label2 = LineLabel(label2Text, label2X)
            labels.add(label1)
            labels.add(label2)
        }
    }

    /**
     * Gives this JVM method a different name from the inherited static View.resolveSize(int, int),
     * which takes the same parameter types.
     */
    @JvmName("resolveMeasuredSize")
    private fun resolveSize(desiredSize: Int, measureSpec: Int): Int {
        var result: Int
        val specSize = View.MeasureSpec.getSize(measureSpec)
        // Follows the MeasureSpec modes: UNSPECIFIED takes the desired size, AT_MOST caps it at
        // the spec size and EXACTLY uses the spec size. No state bits are merged in, unlike
        // View.resolveSizeAndState.
        when (View.MeasureSpec.getMode(measureSpec)) {
            View.MeasureSpec.UNSPECIFIED -> {
                result = desiredSize
            }
            View.MeasureSpec.AT_MOST -> {
                result = Math.min(desiredSize, specSize)
            }
            View.MeasureSpec.EXACTLY -> {
                result = specSize
            }
            else -> {
                result = desiredSize
            }
        }
        return result
    }

    /**
     * Clears the cached geometry so the next onMeasure rebuilds it; requestLayout triggers that
     * measure and invalidate the redraw. Invalidating alone would draw nothing, because onDraw
     * only uses the lists as they stand.
     */
    fun setProgress(progress: Float, max: Int?) {
        this.progress = progress
        this.max = max
        backgroundLines.clear()
        foregroundLines.clear()
        labels.clear()
        requestLayout()
        invalidate()
    }

    /**
     * Used by onMeasure as the desired height, before vertical padding is added.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.segmented_progress_min_height)
    }

    /**
     * Only draws cached geometry: lines at y = 10 and label baselines at y = 60, regardless of
     * padding or measured height.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundLines.forEach {
            canvas.drawLine(it.Xstart, 10f, it.Xend, 10f, it.paint)
        }
        foregroundLines.forEach {
            canvas.drawLine(it.Xstart, 10f, it.Xend, 10f, it.paint)
        }
        labels.forEach {
            canvas.drawText(it.Text, it.Xstart, 60f, labelPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // suggestedMinimumWidth comes from View's minimum width and background, so under an
        // UNSPECIFIED width spec this can be zero, and then nothing is laid out.
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom

        val widthSize = resolveSize(desiredWidth, widthMeasureSpec)
        val heightSize = resolveSize(desiredHeight, heightMeasureSpec)

        // Every x coordinate depends on the width, so any change discards the cached geometry.
        if (widthSize != width) {
            backgroundLines.clear()
            foregroundLines.clear()
            labels.clear()
        }
        width = widthSize

        setMeasuredDimension(widthSize, heightSize)

        val resultWidth = widthSize

        // At zero width the lists stay empty, and a later measure with a non-zero width builds
        // them.
        if (resultWidth > 0) {
            // A width change clears the lists above, so the geometry is rebuilt for the new width.
            if (backgroundLines.isEmpty()) {
                // Only add lines if current backgroundLines is empty
                val currentMax = max
                // The nullable property is copied to a local so it can be smart-cast to Int for
                // the call.
                if (currentMax != null) {
                    layoutIndexedSegments(currentMax)
                } else {
                    layoutFractionalSegments(widthSize, padding, progress)
                }
            }

        }

    }

    /**
     * Text drawn with its left edge at Xstart; equals and hashCode compare by text and position.
     */
    class LineLabel(val Text: String, val Xstart: Float) {

        override fun toString(): String {
            return "LineLabel(text=$Text, Xstart=$Xstart)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LineLabel) return false
            if (Text != other.Text) {
                return false
            }
            if (Xstart.compareTo(other.Xstart) != 0) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = Text.hashCode()
            result = 31 * result + Xstart.hashCode()
            return result
        }

    }

    /**
     * One horizontal stroke from Xstart to Xend, carrying its own paint so onDraw can draw any
     * segment colour the same way.
     */
    class Line(val Xstart: Float, val Xend: Float, val paint: Paint) {

        override fun toString(): String {
            return "Line(Xstart=$Xstart, Xend=$Xend, paint=$paint)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Line) return false
            if (Xstart.compareTo(other.Xstart) != 0) {
                return false
            }
            if (Xend.compareTo(other.Xend) != 0) {
                return false
            }
            if (paint != other.paint) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = Xstart.hashCode()
            result = 31 * result + Xend.hashCode()
            result = 31 * result + paint.hashCode()
            return result
        }

    }

}
