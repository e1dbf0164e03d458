/*
 * Draws and animates an indeterminate circular spinner for a host view. The host calls measureSize
 * while measuring, draw while drawing, and show, hide, start and stop to control it. Styled
 * attributes set the sizes, sweep limits, durations and colours at construction. start runs a
 * grow-then-shrink sweep cycle that repeats without end, a continuous rotation of the start angle
 * and, when a colour array is given, a cycling arc colour. Each animator writes a field that draw
 * reads, and painting happens only while drawEnabled is set, whether or not animations are
 * running.
 */
package app.ui.spinner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R

internal class CircularProgressDrawer(
  private val view: View,
  private val context: Context,
  attrSet: AttributeSet?
) {
  private val resources = context.resources

  /**
   * Angles are in degrees; the rotation and sweep animators write them and draw reads them,
   * painting the sweep in the negative direction.
   */
  private var startAngle: Float = 0f
  private var sweepAngle: Float = 90.0f
  // Ring/arc properties
  private var strokeWidth: Float = resources.getDimension(R.dimen.defaultStrokeWidth)
  private var arcColor: Int = ContextCompat.getColor(context, R.color.defaultArcColor)
  /**
   * These are upper bounds for measureSize; left at Integer.MAX_VALUE, they impose no limit unless
   * the attributes set them.
   */
  private var maxWidth: Int = Integer.MAX_VALUE
  private var maxHeight: Int = Integer.MAX_VALUE
  private var maxSweepAngle = resources.getInteger(R.integer.defaultMaxSweepAngle).toFloat()
  private var minSweepAngle = resources.getInteger(R.integer.defaultMinSweepAngle).toFloat()
  private var frontEndDuration = resources.getInteger(R.integer.defaultFrontEndDuration)
  private var backEndDuration = resources.getInteger(R.integer.defaultBackEndDuration)
  private var rotateDuration = resources.getInteger(R.integer.defaultRotateDuration)
  private var colorDuration = resources.getInteger(R.integer.defaultColorDuration)
  private val trackPaint: Paint
  private val arcPaint: Paint

  private var colorAnimator: ValueAnimator? = null
  private var rotateAnimator: ValueAnimator? = null
  private var animatorSet: AnimatorSet? = null

  private val arcRect = RectF()
  private var running = false
  /**
   * A value of -1 means no colour array resource, so createColorAnimator leaves colorAnimator
   * null.
   */
  private var colorArrayRes: Int = -1
  /**
   * This flag gates draw; show, hide or the progressDrawEnabled attribute set it, independently of
   * running.
   */
  private var drawEnabled = false

  init {
    var ringColor: Int? = null
    // In the layout editor the attributes are skipped, so every field keeps its resource default
    // and ringColor stays null.
    if (!view.isInEditMode) {
      val typedArray = context.obtainStyledAttributes(attrSet, R.styleable.progress)

      maxWidth = typedArray.getDimensionPixelSize(R.styleable.progress_progressMaxWidth, maxWidth)
      maxHeight = typedArray.getDimensionPixelOffset(R.styleable.progress_progressMaxHeight, maxHeight)

      maxSweepAngle = typedArray.getFloat(R.styleable.progress_progressMaxSweepAngle, maxSweepAngle)
      minSweepAngle = typedArray.getFloat(R.styleable.progress_progressMinSweepAngle, minSweepAngle)
      frontEndDuration = typedArray.getInt(R.styleable.progress_progressFrontEndDuration, frontEndDuration)
      backEndDuration = typedArray.getInt(R.styleable.progress_progressBackEndDuration, backEndDuration)
      colorDuration = typedArray.getInt(R.styleable.progress_progressColorDuration, colorDuration)
      rotateDuration = typedArray.getInt(R.styleable.progress_progressRotateDuration, rotateDuration)

      ringColor = typedArray.getColor(R.styleable.progress_progressRingColor, ContextCompat.getColor(context, R.color.defaultRingColor))
      val strokeWidth = typedArray.getDimension(R.styleable.progress_progressStrokeWidth, resources.getDimension(R.dimen.defaultStrokeWidth))

      this.strokeWidth = strokeWidth
      arcColor = typedArray.getColor(R.styleable.progress_progressArcColor, ContextCompat.getColor(context, R.color.defaultArcColor))
      colorArrayRes = typedArray.getResourceId(R.styleable.progress_progressArcColors, colorArrayRes)
      drawEnabled = typedArray.getBoolean(R.styleable.progress_progressDrawEnabled, false)

      typedArray.recycle()
    }

    trackPaint = Paint()
      .also {
        it.strokeWidth = strokeWidth
        it.style = Paint.Style.STROKE
        it.isAntiAlias = true
        it.strokeCap = Paint.Cap.SQUARE
        // When the attributes were skipped, the track falls back to the default ring colour.
        it.color = ringColor ?: ContextCompat.getColor(context, R.color.defaultRingColor)
      }

    arcPaint = Paint()
      .also {
        it.strokeWidth = strokeWidth
        it.style = Paint.Style.STROKE
        it.isAntiAlias = true
        it.strokeCap = Paint.Cap.SQUARE
        // draw replaces this colour with arcColor before every arc it paints.
        it.color = Color.BLUE
      }
  }

  /**
   * Takes only the size part of each spec, ignoring its mode, and returns the smaller side.
   */
  private fun measureMinimum(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
    val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
    val measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)
    return minOf(measuredWidth, measuredHeight)
  }

  fun draw(canvas: Canvas) {
    if (drawEnabled) {
      // The rect is inset by half the stroke on every side so the centred stroke stays inside the
      // canvas; for example, a 100px canvas with an 8px stroke gives edges at 4 and 96.
      arcRect.top = strokeWidth / 2
      arcRect.bottom = canvas.height.toFloat() - strokeWidth / 2
      arcRect.left = strokeWidth / 2
      arcRect.right = canvas.width.toFloat() - strokeWidth / 2
      arcPaint.color = arcColor
      // The full track ring is painted first so the moving arc lies on top of it; the negative
      // sweep extends the arc counter-clockwise from startAngle.
      canvas.drawArc(arcRect, 0f, 360f, false, trackPaint)
      canvas.drawArc(arcRect, startAngle, -1 * sweepAngle, false, arcPaint)
    }
  }

  private fun getMaxSize(): Int = minOf(maxHeight, maxWidth)

  private fun getDefaultSize(): Int {
    val resources = view.context.resources
    // Converts 50dp to pixels; at density 2.0 this gives 100.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt()
  }

  fun hide() {
    // drawEnabled is cleared first so the invalidate below redraws an empty view.
    drawEnabled = false
    if (running) {
      stop()
    }
    view.invalidate()
  }

  fun isRunning(): Boolean = running

  /**
   * Clamps the smaller spec side between the 50dp default and the smaller max bound. For example,
   * specs of 300x200 with a 100px default and no max give 200, while specs of 0x0 give 100.
   */
  fun measureSize(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
    val minimum = measureMinimum(widthMeasureSpec, heightMeasureSpec)
    val default = getDefaultSize()
    return minOf(maxOf(default, minimum), getMaxSize())
  }

  /**
   * This only enables drawing; the animations need a separate start call.
   */
  fun show() {
    drawEnabled = true
    view.invalidate()
  }

  fun start() {
    // Repeated calls are ignored while the spinner is running, so the animators are never
    // duplicated.
    if (running) {
      return
    }

    running = true

    startAngle = 0.0f

    // Front-end extends
    val frontEndExtendAnimator = ValueAnimator.ofFloat(minSweepAngle, maxSweepAngle).apply {
      duration = frontEndDuration.toLong()
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener {
        this@CircularProgressDrawer.sweepAngle = it.animatedValue as Float
        view.invalidate()
        view.requestLayout()
      }
    }

    // Back-end contracts
    val backEndContractAnimator = ValueAnimator.ofFloat(maxSweepAngle, minSweepAngle).apply {
      duration = backEndDuration.toLong()
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener {
        sweepAngle = it.animatedValue as Float
        view.invalidate()
        view.requestLayout()
      }
    }

    // Rotation
    rotateAnimator = ValueAnimator.ofFloat(-90.0f, 270.0f)
      .apply {
        duration = rotateDuration.toLong()
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
          startAngle = it.animatedValue as Float
          view.invalidate()
          view.requestLayout()
        }
      }

    // Build the animator set
    animatorSet = AnimatorSet()
      .apply {
        // The grow and shrink phases run back to back, and the listener restarts the whole set
        // each time it ends while running, which makes the cycle endless.
        playSequentially(frontEndExtendAnimator, backEndContractAnimator)
        addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            // This check stops a cancelled set from restarting itself.
            if (this@CircularProgressDrawer.isRunning()) {
              super.onAnimationEnd(animation)
              animation.start()
            }
          }
        })
      }

    // Create color animator if array resource exist..
    createColorAnimator()

    animatorSet?.start()
    rotateAnimator?.start()

    // colorAnimator is null when no colour array resource is set.
    colorAnimator?.run { start() }
  }

  fun stop() {
    if (!running) {
      return
    }

    // running must be false before the cancel calls, because cancelling the set fires its end
    // listener, which restarts the set while running is still true.
    running = false
    animatorSet?.cancel()
    rotateAnimator?.cancel()
    colorAnimator?.cancel()
  }

  /**
   * The duration gives each consecutive pair of colours colorDuration ms, so 4 colours at 500 ms
   * loop every 1500 ms. Each update only writes arcColor, which shows up on the next draw
   * triggered by the rotation and sweep updates.
   */
  private fun createColorAnimator() {
    // If color array available
    if (colorArrayRes != -1) {
      val colors = resources.getIntArray(colorArrayRes)

      // Create animator
      colorAnimator = ValueAnimator
        .ofArgb(*(colors.copyOf()))
        .apply {
          duration = ((colors.size - 1) * colorDuration).toLong()
          repeatMode = ValueAnimator.RESTART
          repeatCount = ValueAnimator.INFINITE
          interpolator = LinearInterpolator()
          addUpdateListener {
            arcColor = it.animatedValue as Int
          }
        }
      return
    }

    colorAnimator = null
  }
}
