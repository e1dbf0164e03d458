/*
 * Lets a caller attach a no-argument callback that runs when the holder's whole item view is
 * tapped.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ButtonComponent3 : OrderItemsHeaderView() {

    fun setClickListener(behavior: () -> Unit) {
        // A view keeps one click listener, so each call replaces the one set before.
        viewHolder.itemView.setOnClickListener(ViewClickAdapter(behavior))
    }

    private class ViewClickAdapter(private val behavior: () -> Unit) :
        View.OnClickListener {
        override fun onClick(view: View) {
            behavior.invoke()
        }
    }
}
