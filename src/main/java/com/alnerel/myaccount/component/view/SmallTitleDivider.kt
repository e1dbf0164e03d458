package com.alnerel.myaccount.component.view

/**
 *  Implementation of [SmallTitleDividerView] with caret control.
 */
class SmallTitleDivider : SmallTitleDividerView(), CaretControl {

    /** Lazily wraps the item view so the caret can control its clicks. */
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /** Finds and exposes the action text view */
    internal val actionComponent: TextViewBinder
        get() = TextViewBinder(viewHolder.headingView)

}
