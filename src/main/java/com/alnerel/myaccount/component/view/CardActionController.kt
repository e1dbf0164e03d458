/*
 * Wraps an action card: a click lambda is attached to the whole item view, and reveal and hide
 * show or hide all three sections in first-to-third order.
 */
package com.alnerel.myaccount.component.view

import android.view.View

/**
 * [ActionCardComponent] implementation.
 */
class CardActionController : ActionCardComponent() {

    private class BehaviorClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            behavior.invoke()
        }
    }

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener (BehaviorClickListener(behavior))
    }

    fun reveal() {
        showFirstSection()
        showSecondSection()
        showThirdSection()
    }

    fun hide() {
        hideFirstSection()
        hideSecondSection()
        hideThirdSection()
    }
}
