package com.alnerel.myaccount.component.view

import android.view.View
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

    val iconHolder: IconImageHelper get() = IconImageHelper(viewHolder.icon)

    val firstTextHolder: TextViewBinder get() = TextViewBinder(viewHolder.subtitle)

    val secondTextHolder: TextViewBinder get() =
        TextViewBinder(if (viewHolder.titleWithBullet.visibility == View.VISIBLE) viewHolder.titleWithBullet else viewHolder.title)

    /**
     * Reassigning layoutParams makes the icon request a new layout. Editing the params in place
     * would not.
     */
    fun resetLayoutMargins() {
        (viewHolder.icon.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = 0
            topMargin = 0
            marginEnd = 0
            bottomMargin = 0
        }.run {
            viewHolder.icon.layoutParams = this
        }
    }

    fun resetPadding() = viewHolder.itemView.setPadding(0, 0, 0, 0)

    fun setFirstLinkifiedText(linkifiedTextModel: LinkifiedTextModel) {
        viewHolder.title.setTextLinkified(linkifiedTextModel)
    }

    fun setFirstClickBehavior(behavior: () -> Unit) {
        viewHolder.title.setOnClickListener(DetailBulletClickListener(behavior))
    }

    fun setSecondLinkifiedText(linkifiedTextModel: LinkifiedTextModel) {
        viewHolder.subtitle.setTextLinkified(linkifiedTextModel)
    }

    fun setSecondClickBehavior(behavior: () -> Unit) {
        viewHolder.subtitle.setOnClickListener(DetailBulletSecondClickListener(behavior))
    }

    /** Shows the icon and the subtitle again and goes back to the plain title, for a recycled row. */
    fun reset() {
        showFirstElement()
        showSecondElement()
        useDefaultTextStyle()
    }

    /** The bullet style shows title_with_bullet in place of the title; getSecondTextHolder binds the one shown. */
    fun useBulletTextStyle() {
        hideThirdElement()
        showFourthElement()
    }

    fun useDefaultTextStyle() {
        showThirdElement()
        hideFourthElement()
    }

    /** Bullet rows sit tight under each other, with no vertical padding. */
    fun useBulletSpacing() =
        viewHolder.itemView.setPadding(viewHolder.itemView.paddingLeft, 0, viewHolder.itemView.paddingRight, 0)

    /** Gives a recycled row the layout's 8dp padding back after a bullet bind. */
    fun useDefaultSpacing() {
        val padding = (8 * viewHolder.itemView.resources.displayMetrics.density).toInt()
        viewHolder.itemView.setPadding(padding, padding, padding, padding)
    }
}
