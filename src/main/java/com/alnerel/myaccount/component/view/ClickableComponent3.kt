/*
 * Lets callers attach a click action to the whole search result row.
 */
package com.alnerel.myaccount.component.view

class ClickableComponent3 : SearchResultsItemView() {
    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior() }
    }
}
