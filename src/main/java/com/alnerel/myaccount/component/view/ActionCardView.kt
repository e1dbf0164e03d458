/*
 * Routes clicks on the inherited view holder's update text to a caller-supplied action.
 */
package com.alnerel.myaccount.component.view

class ActionCardView : CreditCardComponentView() {

    fun setClickAction(behavior: () -> Unit) {
        viewHolder.updateText.setOnClickListener {
            behavior.invoke()
        }
    }

}
