/*
 * Sends clicks on the inherited holder's link view to a callback the caller supplies.
 */
package com.alnerel.myaccount.component.view

class ClickableItem3 : XmAddressFooterViewBinder() {

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.linkView.setOnClickListener { behavior.invoke() }
    }
}
