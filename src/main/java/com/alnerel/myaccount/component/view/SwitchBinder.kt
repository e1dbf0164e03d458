/*
 * Forwards the holder's check-box state changes to a caller lambda as a boolean.
 */
package com.alnerel.myaccount.component.view

class SwitchBinder : DoNotShowCheckView() {

    fun setCheckedChangeListener(behavior: (Boolean) -> Unit) {
        viewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            behavior.invoke(isChecked)
        }
    }
}
