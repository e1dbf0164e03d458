/*
 * Makes an inherited row clickable by attaching a listener to the root item view of its holder.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ClickableItem2: ViewPastUsageView() {
    /**
     * Replaces any earlier listener, and the lambda ignores which view was clicked.
     */
    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(ClickableItemClickListener(behavior))
    }

    class ClickableItemClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            behavior()
        }
    }
}
