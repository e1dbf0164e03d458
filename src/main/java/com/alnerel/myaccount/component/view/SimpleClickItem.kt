/*
 * Routes taps anywhere on the inherited item view to one callback.
 */
package com.alnerel.myaccount.component.view

class SimpleClickItem : PastDueViewBinder() {

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior()
        }
    }
}
