package com.alnerel.myaccount.component.view

class SmallTitleCard : SmallTitleCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * Each getter wraps its view in a new helper on every call.
     */
    val iconHolder: IconImageHelper get() = IconImageHelper(viewHolder.icon)

    val firstTextHolder: TextViewBinder get() = TextViewBinder(viewHolder.subtitle)

    val secondTextHolder: TextViewBinder get() = TextViewBinder(viewHolder.title)

    /** Shows the icon again, so a recycled card starts with it; the presenter hides it if unused. */
    fun reset() = showIcon()
}
