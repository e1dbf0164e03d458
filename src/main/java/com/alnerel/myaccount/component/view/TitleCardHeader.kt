package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.R

/**
 * Implementation of the [TitleCardHeaderView] used as a host for additional configuration of a
 * title card header.
 */
class TitleCardHeader : TitleCardHeaderView(), CaretControl {

    /** Lazily wraps the item view so the caret can control its clicks. */
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * Each call wraps the view in a new component. Nothing is cached.
     */
    internal fun getTitleComponent() = TextViewBinder(viewHolder.title1)

    internal fun getSubtitleComponent() = TextViewBinder(viewHolder.subtitle)

    internal fun getEditTextComponent() = IconImageHelper(viewHolder.icon)

    internal fun getSecondaryTextComponent() = TextViewBinder(viewHolder.title2)

    /**
     * Resource id 0 clears the tag background applied by setTagBackground.
     */
    internal fun clearBackground() = viewHolder.badge.setBackgroundResource(0)

    internal fun setTagBackground() = viewHolder.badge.setBackgroundResource(
            R.drawable.background_tag
    )

    /**
     * Sets only the start-side drawable. The other three sides are cleared with 0.
     */
    internal fun setLeadingIcon(icon: Int) =
            viewHolder.badge.setCompoundDrawablesWithIntrinsicBounds(
            icon,
            0,
            0,
            0
    )


    /**
     * Shows the icon again; the presenter's show and hide calls then decide the rest.
     */
    internal fun resetViews() = showFourthView()
}
