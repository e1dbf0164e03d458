package com.alnerel.myaccount.component.view

class SmallTitleCard : SmallTitleCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * Each getter wraps its view in a new helper on every call.
     */
    fun getIconHolder(): IconImageHelper = IconImageHelper(viewHolder.iconView)

    fun getFirstTextHolder(): TextViewBinder = TextViewBinder(viewHolder.firstTextView)

    fun getSecondTextHolder(): TextViewBinder = TextViewBinder(viewHolder.secondTextView)
}
