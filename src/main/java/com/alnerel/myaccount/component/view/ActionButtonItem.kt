/*
 * Wraps the inherited change-shared-data button so callers can enable or disable it and route its
 * clicks to a callback.
 */
package com.alnerel.myaccount.component.view

class ActionButtonItem : ChangeSharedDataViewBinder() {

    fun disable() {
        viewHolder.changeSharedDataButton.isEnabled = false
    }

    fun enable() {
        viewHolder.changeSharedDataButton.isEnabled = true
    }

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.changeSharedDataButton.setOnClickListener {
            behavior()
        }
    }
}
