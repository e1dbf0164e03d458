package com.alnerel.myaccount.component.view

import callbacks.ActionCallback
import results.EmptyResult

class ClickableComponent : ActivityLandingErrorCardView() {
    /**
     * Clicks anywhere on the item root run the callback, replacing any earlier listener.
     */
    fun setItemClickListener(behavior: ActionCallback<EmptyResult>) {
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }
}
