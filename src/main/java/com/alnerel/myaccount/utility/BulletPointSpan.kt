/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves the width for it.
 * The bullet is drawn only on the line where this span starts, centred vertically in that line.
 * The shared paint's style, and its colour when a custom colour is used, are changed for the draw
 * and then put back.
 */
package com.alnerel.myaccount.utility

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import kotlin.LazyThreadSafetyMode

class BulletPointSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int,
    private val color: Int,
    private val useCustomColor: Boolean
) : LeadingMarginSpan {
    /**
     * Created on the first hardware-accelerated draw, with no synchronization.
     */
    private val bulletPath by lazy(LazyThreadSafetyMode.NONE) { Path() }

    private fun computeMarginX(currentMarginLocation: Int, paragraphDirection: Int) : Float {
        // The direction is +1 for left-to-right and -1 for right-to-left, so with margin 10 and
        // radius 4 the centre is at 14 or 6.
        return ((currentMarginLocation + (bulletRadius * paragraphDirection))).toFloat()
    }

    private fun computeCenterY(lineTop: Int, lineBottom: Int) : Float {
        // The midpoint of the line box, so top 0 and bottom 20 give 10.
        return (lineTop + lineBottom) / 2.0f
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        currentMarginLocation: Int,
        paragraphDirection: Int,
        lineTop: Int,
        lineBaseline: Int,
        lineBottom: Int,
        text: CharSequence,
        lineStart: Int,
        lineEnd: Int,
        isLastLine: Boolean,
        layout: Layout
    ) {

        (text as Spanned).let {markupText ->
            if (markupText.getSpanStart(this) == lineStart) {
                // save the current details
                val style = paint.style
                // The paint is shared with the text drawing, so its values are saved here and
                // restored after the bullet.
                val currentColor = if(useCustomColor) paint.color else 0
                if(useCustomColor) {
                    paint.color = this.color
                }
                paint.style = Paint.Style.FILL

                val computedMarginX = computeMarginX(currentMarginLocation, paragraphDirection)
                val computedCenterY = computeCenterY(lineTop, lineBottom)

                // On hardware canvases the circle is drawn at the origin and translated to the
                // centre; restoreToCount undoes the translate even if drawing throws.
                if (canvas.isHardwareAccelerated) {
                    // creates bullet shape
                    bulletPath.addCircle(0.0f, 0.0f, bulletRadius.toFloat(), Path.Direction.CW)
                    val canvasCurrentState = canvas.save()
                    canvas.translate(computedMarginX, computedCenterY)

                    try {
                        canvas.drawPath(bulletPath, paint)
                    } finally {
                        canvas.restoreToCount(canvasCurrentState)
                    }
                } else {
                    canvas.drawCircle(computedMarginX, computedCenterY, bulletRadius.toFloat(), paint)
                }

                if(useCustomColor) {
                    paint.color = currentColor
                }
                paint.style = style
            }
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // The bullet's diameter plus the gap, so radius 4 and gap 8 reserve 16 pixels.
        return (2 * bulletRadius + gapWidth)
    }
}
