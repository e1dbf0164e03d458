/*
 * Makes the whole item view run a caller-supplied action when it is tapped.
 */
package com.alnerel.myaccount.component.view

class ClickableComponent2 : ExternalItemView() {
    fun setClickListener(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }
}
