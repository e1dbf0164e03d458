/*
 * Rotates an arrow view to 0 degrees for collapsed or -180 for expanded, and keeps its
 * accessibility description and announcement in step. A new indicator starts described as
 * collapsed.
 */
package com.alnerel.myaccount.component.view

import android.animation.ObjectAnimator
import android.view.View
import com.alnerel.myaccount.R

class ExpandIndicator(private val view: View) {

    init {
        view.contentDescription = view.context.getString(R.string.acc_expandable_collapsed)
    }

    fun collapse() {
        // Skips the animation and announcement when the view already sits at the target angle.
        if (view.rotation != 0f) {
            ObjectAnimator.ofFloat(view, View.ROTATION, 0f).start()
            view.contentDescription = view.context.getString(R.string.acc_expandable_collapsed)
            view.announceForAccessibility(view.contentDescription)
        }
    }

    fun expand() {
        if (view.rotation != -180f) {
            ObjectAnimator.ofFloat(view, View.ROTATION, -180f).start()
            view.contentDescription = view.context.getString(R.string.acc_expandable_expanded)
            view.announceForAccessibility(view.contentDescription)
        }
    }
}
