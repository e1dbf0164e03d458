package com.alnerel.myaccount.component.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.utility.setTextLinkified

/**
 * Caret handling and the three holder getters all act on the views of viewHolder, so each call
 * needs a bound view holder.
 */
class DetailBulletView : DetailBulletView2(), CaretControl {
    /**
     * Built once on first access and reused after that, so viewHolder must already be bound at
     * that point.
     */
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    fun getIconHolder(): IconImageHelper = IconImageHelper(viewHolder.iconView)

    fun getFirstTextHolder(): TextViewBinder = TextViewBinder(viewHolder.firstTextView)

    fun getSecondTextHolder(): TextViewBinder = TextViewBinder(viewHolder.secondTextView)

    /**
     * Reassigning layoutParams makes the icon request a new layout. Editing the params in place
     * would not.
     */
    fun resetLayoutMargins() {
        (viewHolder.iconView.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = 0
            topMargin = 0
            marginEnd = 0
            bottomMargin = 0
        }.run {
            viewHolder.iconView.layoutParams = this
        }
    }

    fun resetPadding() = viewHolder.itemView.setPadding(0, 0, 0, 0)

    fun setFirstLinkifiedText(linkifiedTextModel: LinkifiedTextModel) {
        viewHolder.secondTextView.setTextLinkified(linkifiedTextModel)
    }

    fun setFirstClickBehavior(behavior: () -> Unit) {
        viewHolder.secondTextView.setOnClickListener(DetailBulletClickListener(behavior))
    }

    fun setSecondLinkifiedText(linkifiedTextModel: LinkifiedTextModel) {
        viewHolder.firstTextView.setTextLinkified(linkifiedTextModel)
    }

    fun setSecondClickBehavior(behavior: () -> Unit) {
        viewHolder.firstTextView.setOnClickListener(DetailBulletSecondClickListener(behavior))
    }
}
