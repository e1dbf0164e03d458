/*
 * Runs a caller-supplied action whenever the viewHolder's searchLink is tapped.
 */
package com.alnerel.myaccount.component.view

class ButtonComponent2 : DetailedUsageSummaryView() {
    fun setClickListener(behavior: () -> Unit) {
        viewHolder.searchLink.setOnClickListener {
            behavior.invoke()
        }
    }
}
