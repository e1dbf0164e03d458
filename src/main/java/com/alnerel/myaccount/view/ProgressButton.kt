/*
 * A button that turns into a circular spinner while work runs, then shows a success or error icon.
 * startProgress shrinks the width down to the height, and when that animation ends the state
 * becomes PROGRESS, the background goes transparent and an endless rotation animator redraws a
 * 90-degree arc on a grey ring. showSuccess or showError sets the state and ends the rotation, so
 * onDraw paints the chosen bitmap centred instead of text. reset returns to IDLE and restores the
 * width recorded on the first idle draw.
 */
package com.alnerel.myaccount.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.alnerel.myaccount.R
import java.util.NoSuchElementException

class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    companion object {
        const val ANIMATION_RESIZE_DURATION: Long = 270 //milliseconds
        const val ANIMATION_ROTATE_DURATION: Long = 900 // milliseconds
        const val ANGLE_ARC_IN_DEGREES = 90f
    }

    /**
     * onDraw picks what to paint from this value, and setState makes the button unclickable only
     * in PROGRESS.
     */
    enum class State {
        IDLE,
        PROGRESS,
        SUCCESS,
        ERROR
    }

    private var state = State.IDLE
    private var successIcon: Bitmap? = null
    private var errorIcon: Bitmap? = null
    /**
     * Zero until the first IDLE draw stores the real width; reset only restores it when it is
     * positive.
     */
    private var idleWidth: Int = 0
    /**
     * Start angle of the arc in degrees, written by the rotation animator on each frame.
     */
    private var sweepAngle: Float = 0f

    private val circlePaint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.cool_grey5)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.progress_button_circle_stroke_width)
            isAntiAlias = true
        }
    }

    private val sweepPaint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.blue_deep)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.progress_button_circle_stroke_width)
            isAntiAlias = true
        }
    }

    /**
     * Built once, on the first PROGRESS draw, from the height at that moment and inset by the
     * stroke width. With height 48 and stroke 4 it spans 4 to 44, so the arc shares the ring's
     * centre at 24 and its radius of 20.
     */
    private val sweepRect: RectF by lazy {
        RectF(
                sweepPaint.strokeWidth,
                sweepPaint.strokeWidth,
                height - sweepPaint.strokeWidth,
                height - sweepPaint.strokeWidth)
    }

    /**
     * Created lazily, so the 360-degree range starts from sweepAngle at its first use; it loops
     * linearly every 900 ms until ended or cancelled.
     */
    private val rotationAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(sweepAngle, sweepAngle + 360f).apply {
            duration = ANIMATION_ROTATE_DURATION
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                sweepAngle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    //No - op
                }

                override fun onAnimationCancel(animator: Animator) {
                    //No - Op
                }

                override fun onAnimationStart(animator: Animator) {
                    //No - op
                }

                // Puts the button background back whenever the spin stops, so success and error
                // icons are drawn over it.
                override fun onAnimationEnd(animator: Animator) {
                    setBackgroundResource(R.drawable.primary_light_button_bg)
                }
            })
        }
    }

    init {
        // Padding from dimens replaces any padding given in XML.
        setPadding(
                resources.getDimensionPixelOffset(R.dimen.button_horizontal_padding),
                resources.getDimensionPixelOffset(R.dimen.button_vertical_padding),
                resources.getDimensionPixelOffset(R.dimen.button_horizontal_padding),
                resources.getDimensionPixelOffset(R.dimen.button_vertical_padding))
    }


    /**
     * Centres the bitmap in the view; a 24-pixel icon in a 48-pixel square is drawn at offset 12.
     */
    private fun drawIcon(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(
                bitmap,
                ((width - bitmap.width) / 2f),
                ((height - bitmap.height) / 2f),
                null)
    }

    /**
     * Throws rather than returning null, so the icon setters always end up with a bitmap.
     */
    private fun loadIcon(@DrawableRes id: Int): Bitmap {
        return AppCompatResources.getDrawable(context, id)?.toBitmap()
        ?: throw NoSuchElementException("Error resource could not be found.")
    }

    /**
     * Animates the width from its current value to the height, which makes the button square; 300
     * by 48 shrinks to 48 by 48 over 270 ms. Before the first measure pass both measured sizes are
     * zero, so the layout params are used instead.
     */
    private fun startResizeAnimation() {
        ValueAnimator.ofInt(if (measuredWidth == 0 && measuredHeight == 0)
            layoutParams.width else measuredWidth,
                           if (measuredWidth == 0 && measuredHeight == 0)
            layoutParams.height else measuredHeight).apply {
            addUpdateListener {
                layoutParams.width = it.animatedValue as Int
                // Pins the height to its current value while only the width changes.
                layoutParams.height = height
                requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    //No-op
                }

                // The spinner starts only after the shrink finishes, so the ring is never drawn on
                // a wide button.
                override fun onAnimationEnd(animator: Animator) {
                    setState(State.PROGRESS)
                    setBackgroundResource(android.R.color.transparent)
                    invalidate()
                    rotationAnimator.start()
                }

                override fun onAnimationCancel(animator: Animator) {
                    //No-op
                }

                override fun onAnimationStart(animator: Animator) {
                    //No-op
                }
            })
            duration = ANIMATION_RESIZE_DURATION
            start()
        }
    }

    private fun setState(value: State) {
        isClickable = value != State.PROGRESS
        state = value
    }

    /**
     * Clears the state even if no spin is running; the width is left alone if the button was never
     * drawn while idle.
     */
    fun reset() {
        setState(State.IDLE)
        setBackgroundResource(R.drawable.primary_light_button_bg)
        if (idleWidth > 0)
            layoutParams.width = idleWidth
        requestLayout()
    }

    fun showError() {
        setState(State.ERROR)
        // end() stops the rotation and fires onAnimationEnd, which brings back the background.
        rotationAnimator.end()
    }

    fun showSuccess() {
        setState(State.SUCCESS)
        rotationAnimator.end()
    }

    fun startProgress() {
        startResizeAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the spin after the view is attached again if it was detached while in progress.
        if (state == State.PROGRESS && !rotationAnimator.isStarted)
            rotationAnimator.start()
    }

    override fun onDetachedFromWindow() {
        if (state == State.PROGRESS) {
            rotationAnimator.cancel()
            // cancel() also runs onAnimationEnd, so the spinner's background is put back.
            setBackgroundResource(android.R.color.transparent)
        }
        super.onDetachedFromWindow()
    }

    /**
     * The ring and arc are drawn from the left edge using only the height, which lines up with the
     * square size left by the resize animation.
     */
    override fun onDraw(canvas: Canvas) {
        when (state) {
            State.IDLE -> {
                super.onDraw(canvas)
                // Records the first drawn idle width, before any resize, so reset can restore it.
                if (idleWidth == 0)
                    idleWidth = width
            }

            State.PROGRESS -> {
                canvas.drawCircle(
                        height / 2f,
                        height / 2f,
                        (height / 2f) - circlePaint.strokeWidth,
                        circlePaint)
                canvas.drawArc(sweepRect, sweepAngle, ANGLE_ARC_IN_DEGREES, false, sweepPaint)
            }

            // Nothing is drawn here if no icon setter has been called.
            State.SUCCESS -> {
                successIcon?.let {
                    drawIcon(canvas, it)
                }
            }
            State.ERROR -> {
                errorIcon?.let {
                    drawIcon(canvas, it)
                }
            }
        }
    }

    /**
     * A null or empty path, or a file that does not decode, falls back to the bundled exclamation
     * drawable.
     */
    fun setErrorIconName(imagePath: String?) {
        errorIcon = if (!imagePath.isNullOrEmpty()) {
            BitmapFactory.decodeFile(imagePath) ?: loadIcon(R.drawable.ic_exclamation)
        } else {
            loadIcon(R.drawable.ic_exclamation)
        }
    }

    /**
     * Same fallback rule as the error icon, using the bundled tick drawable.
     */
    fun setSuccessIconName(imagePath: String?) {
        successIcon = if (!imagePath.isNullOrEmpty()) {
            BitmapFactory.decodeFile(imagePath) ?: loadIcon(R.drawable.ic_tick)
        } else {
            loadIcon(R.drawable.ic_tick)
        }
    }
}
