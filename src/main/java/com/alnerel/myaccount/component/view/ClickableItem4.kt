/*
 * BillingListComponentTitleView variant whose click handler is attached only to the holder's link
 * view.
 */
package com.alnerel.myaccount.component.view

class ClickableItem4 : BillingListComponentTitleView() {

    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.link.setOnClickListener { behavior() }
    }
}
