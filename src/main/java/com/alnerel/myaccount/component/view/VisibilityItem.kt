/*
 * Adds a click lambda to the inherited failure view's button and toggles its update note on and
 * off.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class VisibilityItem : FullScreenFailureView() {
    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.button.setOnClickListener(VisibilityClickListener(behavior))
    }

    class VisibilityClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            behavior()
        }
    }

    fun show() {
        viewHolder.updateNote.visibility = View.VISIBLE
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden note also gives up its layout space.
     */
    fun hide() {
        viewHolder.updateNote.visibility = View.GONE
    }
}
