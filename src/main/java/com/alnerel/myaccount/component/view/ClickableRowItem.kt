/*
 * Sends clicks on the inherited current-cycle button to a callback the caller supplies.
 */
package com.alnerel.myaccount.component.view

class ClickableRowItem : CurrentCycleErrorViewBinder() {

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.currentCycleButton.setOnClickListener { behavior.invoke() }
    }
}
