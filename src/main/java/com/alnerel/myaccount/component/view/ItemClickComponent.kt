/*
 * Attaches a click action to the inherited holder's whole row view.
 */
package com.alnerel.myaccount.component.view

class ItemClickComponent : DalnenexAssistantCardView() {

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }
}
