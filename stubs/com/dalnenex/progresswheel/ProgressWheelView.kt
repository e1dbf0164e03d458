// Stand-in for the in-house widget com.dalnenex.progresswheel.ProgressWheelView, written from its callers.
package com.dalnenex.progresswheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that can draw a spinning progress arc around its image while the image loads.
 * The callers use the library's short member names: d() shows the wheel and e() starts it,
 * c() stops it and f() hides it.
 */
class ProgressWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = 0xFF0B5FD8.toInt()
    }
    private val bounds = RectF()
    private var wheelShown = false
    private var spinning = false
    private var angle = 0f

    /** Stops the spinning; the wheel stays where it is until hidden. */
    fun c() {
        spinning = false
    }

    /** Shows the wheel around the image. */
    fun d() {
        wheelShown = true
        invalidate()
    }

    /** Starts the spinning. */
    fun e() {
        spinning = true
        invalidate()
    }

    /** Hides the wheel. */
    fun f() {
        wheelShown = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!wheelShown) return
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, angle, 270f, false, paint)
        if (spinning) {
            angle = (angle + 10f) % 360f
            postInvalidateOnAnimation()
        }
    }
}
