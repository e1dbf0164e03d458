/*
 * Lets callers attach a click handler to the whole row's item view.
 */
package com.alnerel.myaccount.component.view

class ClickableComponent : ActivityLandingErrorCardView() {
    fun setItemClickListener(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }
}
