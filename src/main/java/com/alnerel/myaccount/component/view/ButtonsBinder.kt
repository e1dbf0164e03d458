/*
 * Wires three caller-supplied callbacks to the inherited viewHolder's yes, no and close views.
 * Each setter replaces any listener set earlier on that view.
 */
package com.alnerel.myaccount.component.view

class ButtonsBinder : TradeInCancelView() {

    fun setFirstClick(behavior: () -> Unit) {
        viewHolder.yesButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setSecondClick(behavior: () -> Unit) {
        viewHolder.noButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setThirdClick(behavior: () -> Unit) {
        viewHolder.closeView.setOnClickListener {
            behavior.invoke()
        }
    }
}
