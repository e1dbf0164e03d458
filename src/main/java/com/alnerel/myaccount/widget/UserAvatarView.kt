/*
 * Draws a circular avatar: a filled ball, a ring stroked over its edge and an upper-cased initial
 * centred on top. Colours and sizes start from built-in defaults and may be overridden by
 * TextAppearance attributes from XML or later by the setters. onDraw recomputes all bounds from
 * the current size each time.
 */
package com.alnerel.myaccount.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alnerel.myaccount.R
import java.util.Locale

class UserAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Paints and rectangles are created once and reused, so onDraw allocates nothing.
     */
    private val strokePaint = Paint()
    private val ballPaint = Paint()
    private val textPaint = Paint()

    private val textBounds = Rect()
    private val strokeBounds = RectF()
    private val ballBounds = RectF()

    private val defaultTextColor = Color.argb(255, 255, 0, 0)
    private val strokeColor = Color.argb(255, 255, 255, 255)

    init {
        isFocusable = true

        //default width of the stroke around the ball
        strokePaint.color = strokeColor
        strokePaint.style = Paint.Style.STROKE
        // Sizes are given in dp and multiplied by density; at density 3 the stroke is 6 px and the
        // default text is 36 px.
        strokePaint.strokeWidth = 2 * context.resources.displayMetrics.density //2dp in pixels
        strokePaint.isAntiAlias = true

        //default ball is black
        ballPaint.color = Color.argb(255, 0, 0, 0)
        ballPaint.style = Paint.Style.FILL

        //default text is red and centered
        textPaint.color = defaultTextColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = 12 * context.resources.displayMetrics.density

        //text color and size from the text appearance attributes
        attrs?.let {
            // Text colour and size are read by index from the TextAppearance styleable, keeping
            // the defaults above when they are absent.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TextAppearance,
                defStyleAttr, 0
            )
            val textColor = typedArray.getColor(3, defaultTextColor)
            textPaint.color = textColor
            val textSize = typedArray.getDimension(0, textPaint.textSize)
            textPaint.textSize = textSize
            typedArray.recycle()
        }
    }

    //default name for a user with no data is a tilde
    var userInitial: String = "~"
        set(value) {
            // Using Locale.US keeps the upper-casing independent of the device's locale.
            field = value.toUpperCase(Locale.US)
        }

    override fun onDraw(canvas: Canvas) {
        // A stroke is centred on its path, so insetting the ring by half its width keeps it inside
        // the view; a 6 px stroke is inset by 3 px.
        val strokeOffset = 0 + strokePaint.strokeWidth / 2

        strokeBounds.set(
            0 + strokeOffset, 0 + strokeOffset,
            width - strokeOffset, height - strokeOffset
        )

        // The ball is inset by the full stroke width and drawn first, so the ring paints over its
        // edge.
        ballBounds.set(
            strokePaint.strokeWidth, strokePaint.strokeWidth,
            width - strokePaint.strokeWidth, height - strokePaint.strokeWidth
        )

        canvas.drawOval(ballBounds, ballPaint)
        canvas.drawOval(strokeBounds, strokePaint)

        // Only the first character is measured. Placing the baseline half the glyph height below
        // the centre centres the glyph vertically: a height of 100 and a glyph height of 20 put
        // the baseline at 60.
        textPaint.getTextBounds(userInitial, 0, 1, textBounds)
        canvas.drawText(
            userInitial,
            (width / 2).toFloat(),
            (height / 2).toFloat() + textBounds.height() / 2,
            textPaint
        )
    }

    /**
     * These setters take resource ids and only change the paints, so the change shows on the next
     * draw; setTypeface also calls invalidate.
     */
    fun setBallColor(colorRes: Int) {
        ballPaint.color = ContextCompat.getColor(context, colorRes)
    }

    fun setTextColor(colorRes: Int) {
        textPaint.color = ContextCompat.getColor(context, colorRes)
    }

    fun setTextFont(fontRes: Int) {
        textPaint.typeface = ResourcesCompat.getFont(context, fontRes)
    }

    fun setTextSize(size: Int) {
        // The size is in dp: 14 at density 2 gives 28 px.
        textPaint.textSize = size * context.resources.displayMetrics.density
    }

    fun setTypeface(tf: Typeface) {
        textPaint.typeface = tf
        invalidate()
    }
}
