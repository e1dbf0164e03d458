package com.alnerel.myaccount.component.view

class TwoTextComponent : TabsView() {
    /**
     * Each setter replaces only its own text's earlier listener.
     */
    fun setFirstClickBehavior(behavior: () -> Unit) {
        viewHolder.firstText.setOnClickListener { behavior() }
    }

    /**
     * Takes a resolved color value, not a color resource id.
     */
    fun setFirstTextColor(color: Int) {
        viewHolder.firstText.setTextColor(color)
    }

    fun setSecondClickBehavior(behavior: () -> Unit) {
        viewHolder.secondText.setOnClickListener { behavior() }
    }

    fun setSecondTextColor(color: Int) {
        viewHolder.secondText.setTextColor(color)
    }
}
