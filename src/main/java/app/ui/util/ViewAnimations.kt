/*
 * Entrance animations that fade a view in, optionally sliding it 100 pixels horizontally into its
 * laid-out place; each starts at once.
 */
package app.ui.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

fun View.fadeIn() {
    // The property name resolves to setAlpha, so alpha jumps to 0 when this starts and reaches 1
    // after one second.
    val opacityAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)
    opacityAnimator.setDuration(1000)

    val animatorSet = AnimatorSet().apply {
        play(opacityAnimator)
    }
    animatorSet.start()
}

fun View.slideInFromLeft() {
    // Starts 100 px left of its position. The eased slide ends at 700 ms while the fade runs to
    // 900 ms, so the view settles before it is fully opaque.
    val slideAnimator = ObjectAnimator.ofFloat(this, "translationX", -100f, 0f)
    val opacityAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)

    slideAnimator.apply {
        duration = 700
        interpolator = AccelerateDecelerateInterpolator()
    }

    opacityAnimator.apply {
        duration = 900
    }

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(slideAnimator, opacityAnimator)
    animatorSet.start()
}

fun View.slideInFromRight() {
    // Mirror of slideInFromLeft, starting 100 px to the right.
    val slideAnimator = ObjectAnimator.ofFloat(this, "translationX", 100f, 0f)
    val opacityAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)

    slideAnimator.apply {
        duration = 700
        interpolator = AccelerateDecelerateInterpolator()
    }

    opacityAnimator.apply {
        duration = 900
    }

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(slideAnimator, opacityAnimator)
    animatorSet.start()
}
