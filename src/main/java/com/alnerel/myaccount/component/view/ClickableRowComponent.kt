/*
 * Row with two separate click targets: the second caret link, set through ClickableBehavior, and
 * the whole item view.
 */
package com.alnerel.myaccount.component.view

class ClickableRowComponent : LineTransferBannerView(), ClickableBehavior {

    override fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.caretLinkSecondView.setOnClickListener { behavior.invoke() }
    }

    /**
     * Returns a new title binder on each call.
     */
    fun wrapTitle(): TextViewBinder {
        return TextViewBinder(viewHolder.titleView)
    }

    fun setItemClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }
}
