/*
 * Progress ring card with left, centre and right icons; each getter wraps a fresh helper, and the
 * caret control covers the whole row.
 */
package com.alnerel.myaccount.component.view

class ProgressRingIconCard : ProgressRingIconCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    fun getFirstIconHolder(): IconImageHelper = IconImageHelper(viewHolder.leftIcon)

    fun getSecondIconHolder(): IconImageHelper = IconImageHelper(viewHolder.centerIcon)

    fun getThirdIconHolder(): IconImageHelper = IconImageHelper(viewHolder.rightIcon)
}
