/*
 * Default methods forward enable, disable and click handling to the implementer's CaretViewHolder,
 * so an implementer supplies only that holder.
 */
package com.alnerel.myaccount.component.view

interface CaretControl {

    val clickableComponentView: CaretViewHolder

    fun enable() { clickableComponentView.enable() }

    fun disable() { clickableComponentView.disable() }

    fun setClickBehavior(behavior: () -> Unit) {
        clickableComponentView.setClickBehavior(behavior)
    }
}
