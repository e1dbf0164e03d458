/*
 * Adds batch show and hide of the inherited footnote, value and label, plus a click action on the
 * whole row.
 */
package com.alnerel.myaccount.component.view

class GroupComponent : CurrentCycleCardView() {

    fun hideAllGroups() {
        hideFootnote()
        hideValue()
        hideLabel()
    }

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }

    fun showAllGroups() {
        showFootnote()
        showValue()
        showLabel()
    }
}
