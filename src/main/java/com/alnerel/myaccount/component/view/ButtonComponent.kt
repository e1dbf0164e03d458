/*
 * Lets callers attach a click action to the inherited action view.
 */
package com.alnerel.myaccount.component.view

class ButtonComponent : MessageModuleView() {

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.action.setOnClickListener { behavior() }
    }
}
