/*
 * Message card whose icon holder returns a text binder over the message view.
 */
package com.alnerel.myaccount.component.view

class MessageCard : MessageCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    fun getIconHolder(): TextViewBinder = TextViewBinder(viewHolder.message)
}
