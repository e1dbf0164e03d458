package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import android.view.View

internal class ButtonActionItem :  VerticalContactUsView(), DialogBinder {

    /**
     * This sets visibility as well as the listener, so a hidden button becomes visible whenever an
     * action is attached.
     */
    override fun showAction(behavior: () -> Unit) {
        viewHolder.showButton.visibility = View.VISIBLE
        viewHolder.showButton.setOnClickListener { behavior.invoke() }
    }

    /**
     * Text and click share one view, and a later call replaces both the label and the listener.
     */
    fun setLabelAction(label: CharSequence, behavior: () -> Unit) {
        viewHolder.label.text = label
        viewHolder.label.setOnClickListener { behavior.invoke() }
    }

    fun bindIconAction(drawable: Drawable?, label: CharSequence,
                       behavior: () -> Unit) {
        viewHolder.iconButton.bind(label, drawable, behavior)
    }

    fun bindAltIconAction(drawable: Drawable?, label: CharSequence,
                          behavior: () -> Unit) {
        viewHolder.altIconButton.bind(label, drawable, behavior)
    }
}
