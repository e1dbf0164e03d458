/*
 * Binds labels, icons and click callbacks onto views of the inherited viewHolder, wrapping each
 * supplied lambda in a click listener.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import android.view.View

internal class ButtonActionItem :  VerticalContactUsView(), DialogBinder {

    fun showAction(behavior: () -> Unit) {
        // Only makes the view visible, and this class has no call that hides it again.
        viewHolder.haveUsCallYou.visibility = View.VISIBLE
        viewHolder.haveUsCallYou.setOnClickListener { behavior.invoke() }
    }

    fun setLabelAction(label: CharSequence, behavior: () -> Unit) {
        viewHolder.callUs.text = label
        viewHolder.callUs.setOnClickListener { behavior.invoke() }
    }

    fun bindIconAction(drawable: Drawable?, label: CharSequence,
                       behavior: () -> Unit) {
        // option1 and option2 take the same arguments, so the two icon actions differ only in
        // which view they fill.
        viewHolder.option1.bind(label, drawable, behavior)
    }

    fun bindAltIconAction(drawable: Drawable?, label: CharSequence,
                          behavior: () -> Unit) {
        viewHolder.option2.bind(label, drawable, behavior)
    }
}
