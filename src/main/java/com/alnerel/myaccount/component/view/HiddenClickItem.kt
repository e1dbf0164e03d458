/*
 * Gives a TradeInStatusCardView a click lambda on its item view and a way to take that view out of
 * the layout.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class HiddenClickItem : TradeInStatusCardView() {

    /**
     * can have only single click behavior.
     */
    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView?.setOnClickListener(ClickWrapper(behavior))
    }

    fun hide() {
        // GONE takes up no layout space, unlike INVISIBLE.
        viewHolder.itemView?.visibility = View.GONE
    }

    private class ClickWrapper(private val clickBehavior: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            clickBehavior.invoke()
        }
    }
}
