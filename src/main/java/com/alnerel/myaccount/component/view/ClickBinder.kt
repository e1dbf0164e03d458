/*
 * Runs a caller-supplied callback when the inherited viewHolder's item view is clicked.
 */
package com.alnerel.myaccount.component.view

class ClickBinder : StatementTransactionView() {

    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }
}
