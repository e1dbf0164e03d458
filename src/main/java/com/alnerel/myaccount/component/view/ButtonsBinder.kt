package com.alnerel.myaccount.component.view

/**
 * Each setter wires one button; a button never given a behavior keeps the listener it already had.
 */
class ButtonsBinder : TradeInCancelView() {

    fun setFirstClick(behavior: () -> Unit) {
        viewHolder.firstButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setSecondClick(behavior: () -> Unit) {
        viewHolder.secondButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setThirdClick(behavior: () -> Unit) {
        viewHolder.thirdButton.setOnClickListener {
            behavior.invoke()
        }
    }
}
