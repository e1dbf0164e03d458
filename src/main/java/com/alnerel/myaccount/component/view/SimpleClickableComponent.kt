/*
 * Lets callers attach a click action to the whole legal footer row.
 */
package com.alnerel.myaccount.component.view

class SimpleClickableComponent : LegalFooterView() {
    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior() }
    }
}
