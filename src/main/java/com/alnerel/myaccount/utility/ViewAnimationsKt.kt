package com.alnerel.myaccount.utility

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.applyAlphaSlideUpAnimation(onAnimationEnd: () -> Unit){
    // View.TRANSLATION_Y is relative to the laid-out position, so the view ends in place, starting 100px
    // lower.
    val translateAnimation = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 100f, 0f)
    val fadeInAnimation = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)

    AnimatorSet().apply {
        duration = 400
        playTogether(fadeInAnimation, translateAnimation)
        start()
    }.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke()
        }
    })
}
