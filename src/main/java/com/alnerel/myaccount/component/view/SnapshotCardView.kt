package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.R

/**
 * [SnapshotView] implementation that controls and manages configuration and data binding amongst
 * its children components.
 */
class SnapshotCardView : SnapshotView(), CaretControl{

    /** Lazily wraps the item view so the caret can control its clicks. */
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /** Find and exposes the primary text view */
    internal val primaryTextComponent: TextViewBinder
        get() = TextViewBinder(viewHolder.descriptionView)

    /** Finds an exposes the edit icon image view. */
    internal val editTextComponent: IconImageHelper
        get() = IconImageHelper(viewHolder.iconView)

    /** Finds and exposes the title text view. */
    internal val titleComponent: TextViewBinder
        get() = TextViewBinder(viewHolder.titleView)

    /** Finds and exposes the secondary text view */
    internal val secondaryTextComponent: TextViewBinder
        get() = TextViewBinder(viewHolder.subtitleView)


    /**
     * Resource id 0 removes the tag's background and undoes setTagBackground.
     */
    internal fun clearBackground() = viewHolder.badgeView.setBackgroundResource(0)

    internal fun setTagBackground() = viewHolder.badgeView
            .setBackgroundResource(R.drawable.background_tag)

    /**
     * Only the start drawable is set. Passing 0 for top, end and bottom clears any drawable
     * already in those slots.
     */
    internal fun setLeadingIcon(icon: Int) =
            viewHolder.badgeView.setCompoundDrawablesWithIntrinsicBounds(
            icon,
            0,
            0,
            0
    )

    internal fun setClickAction(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }

    /**
     * Clears all four compound drawables, including an icon set by setLeadingIcon.
     */
    internal fun clearIcons() = viewHolder.badgeView
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    /**
     * The base class hides the element first. The guideline is then placed at 0%, the very start
     * of its parent.
     */
    override fun hideFourthElement() {
        super.hideFourthElement()
        viewHolder.iconGuideline.setGuidelinePercent(0.0f)
    }


    internal fun resetTextComponents() {
        viewHolder.titleView.text = null
        viewHolder.subtitleView.text = null
        viewHolder.descriptionView.text = null
    }

    /**
     * Undoes hideFourthElement: the icon comes back and the guideline returns to the layout's 20%.
     */
    internal fun resetLayout() {
        showFourthElement()
        viewHolder.iconGuideline.setGuidelinePercent(0.2f)
    }
}
