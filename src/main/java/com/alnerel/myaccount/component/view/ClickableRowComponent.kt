package com.alnerel.myaccount.component.view

import callbacks.ActionCallback
import results.EmptyResult

class ClickableRowComponent : LineTransferBannerView(), ClickableBehavior {

    /**
     * Only the subtitle takes this click; whole-row clicks go through setItemClickBehavior.
     */
    override fun setOnClickBehavior(behavior: ActionCallback<EmptyResult>) {
        viewHolder.caretLinkSecondView.setOnClickListener { behavior.invoke() }
    }

    /**
     * Returns a new binder on each call.
     */
    fun wrapTitle(): TextViewBinder {
        return TextViewBinder(viewHolder.titleView)
    }

    fun setItemClickBehavior(behavior: ActionCallback<EmptyResult>) {
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }
}
