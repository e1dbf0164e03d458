/*
 * Forwards clicks on the inherited signOut view to a callback.
 */
package com.alnerel.myaccount.component.view

class ClickableActionView : MaintenanceComponentView() {

    fun bindClick(behavior: () -> Unit) {
        viewHolder.signOut.setOnClickListener { behavior.invoke() }
    }
}
