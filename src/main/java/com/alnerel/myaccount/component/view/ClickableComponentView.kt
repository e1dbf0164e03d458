/*
 * Runs a supplied callback when the inherited search button is clicked.
 */
package com.alnerel.myaccount.component.view

class ClickableComponentView(
) : SupportHeaderView() {
    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.searchButton.setOnClickListener { behavior() }
    }
}
