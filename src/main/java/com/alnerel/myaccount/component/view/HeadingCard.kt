/*
 * Heading card whose caret control wraps the row view; each padding setter replaces one edge and
 * keeps the other three.
 */
package com.alnerel.myaccount.component.view

class HeadingCard : HeadingCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    fun setBottomPadding(bottom: Int) {
        viewHolder.itemView.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottom)
        }
    }

    fun setTopPadding(top: Int) {
        viewHolder.itemView.let {
            it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom)
        }
    }
}
