/*
 * Sets the click actions and text colors of the two buttons on the inherited tab row, one pair of
 * setters per button.
 */
package com.alnerel.myaccount.component.view

class TwoTextComponent : TabsView() {
    fun setFirstClickBehavior(behavior: () -> Unit) {
        viewHolder.btgButton.setOnClickListener { behavior() }
    }

    fun setFirstTextColor(color: Int) {
        viewHolder.btgButton.setTextColor(color)
    }

    fun setSecondClickBehavior(behavior: () -> Unit) {
        viewHolder.unlButton.setOnClickListener { behavior() }
    }

    fun setSecondTextColor(color: Int) {
        viewHolder.unlButton.setTextColor(color)
    }
}
