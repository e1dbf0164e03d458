/*
 * Getters hand out new TextViewBinder or IconImageHelper wrappers for the description, subtitle,
 * title and icon views, and the group getters pick the talk, text or data variant of each by
 * index. Show and hide calls flip a whole row at once: the first group covers descriptions, the
 * second subtitles, the third titles, and the leading calls the three section containers. Nothing
 * is stored, so visibility is whatever the last call set.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class VisibilityComponent : RateCardView() {
    fun getLeadingHandle() = TextViewBinder(viewHolder.descriptionText)
    /**
     * groupId 0, 1 and 2 select the talk, text and data description, so 1 gives textDescription;
     * any other id yields null, so callers must handle a null binder.
     */
    fun getFirstGroupHandle(groupId: Int) = when (groupId) {
        0 -> TextViewBinder(viewHolder.talkDescription)
        1 -> TextViewBinder(viewHolder.textDescription)
        2 -> TextViewBinder(viewHolder.dataDescription)
        else -> null
    }

    fun getIconHandle() = IconImageHelper(viewHolder.icon)

    fun getTrailingHandle() = TextViewBinder(viewHolder.subtitleView)

    /**
     * Uses the same index mapping as the first group, over the subtitle views; ids outside 0..2
     * return null.
     */
    fun getSecondGroupHandle(groupId: Int) = when (groupId) {
        0 -> TextViewBinder(viewHolder.talkSubtitle)
        1 -> TextViewBinder(viewHolder.textSubtitle)
        2 -> TextViewBinder(viewHolder.dataSubtitle)
        else -> null
    }

    fun getEndHandle() = TextViewBinder(viewHolder.titleView)

    /**
     * Uses the same mapping again, over the title views.
     */
    fun getThirdGroupHandle(groupId: Int) = when (groupId) {
        0 -> TextViewBinder(viewHolder.talkTitle)
        1 -> TextViewBinder(viewHolder.textTitle)
        2 -> TextViewBinder(viewHolder.dataTitle)
        else -> null
    }

    fun hideFirstGroup() {
        viewHolder.talkDescription.visibility = View.GONE
        viewHolder.textDescription.visibility = View.GONE
        viewHolder.dataDescription.visibility = View.GONE
    }

    fun hideSecondGroup() {
        viewHolder.talkSubtitle.visibility = View.GONE
        viewHolder.textSubtitle.visibility = View.GONE
        viewHolder.dataSubtitle.visibility = View.GONE
    }

    /**
     * Unlike showLeadingGroup, this keeps the data section GONE, so only talk and text show.
     */
    fun showPrimaryPair() {
        viewHolder.talkSection.visibility = View.VISIBLE
        viewHolder.textSection.visibility = View.VISIBLE
        viewHolder.dataSection.visibility = View.GONE
    }

    /**
     * Hides all three sections, data included.
     */
    fun hideLeadingPair() {
        viewHolder.talkSection.visibility = View.GONE
        viewHolder.textSection.visibility = View.GONE
        viewHolder.dataSection.visibility = View.GONE
    }

    fun hideThirdGroup() {
        viewHolder.talkTitle.visibility = View.GONE
        viewHolder.textTitle.visibility = View.GONE
        viewHolder.dataTitle.visibility = View.GONE
    }

    fun showFirstGroup() {
        viewHolder.talkDescription.visibility = View.VISIBLE
        viewHolder.textDescription.visibility = View.VISIBLE
        viewHolder.dataDescription.visibility = View.VISIBLE
    }

    /**
     * Only the divider changes; the leading text and the sections keep their visibility.
     */
    fun setLeadingVisible(showFooter: Boolean) {
        if (showFooter) {
            viewHolder.divider.visibility = View.VISIBLE
        } else {
            viewHolder.divider.visibility = View.GONE
        }
    }

    fun showSecondGroup() {
        viewHolder.talkSubtitle.visibility = View.VISIBLE
        viewHolder.textSubtitle.visibility = View.VISIBLE
        viewHolder.dataSubtitle.visibility = View.VISIBLE
    }

    fun showLeadingGroup() {
        viewHolder.talkSection.visibility = View.VISIBLE
        viewHolder.textSection.visibility = View.VISIBLE
        viewHolder.dataSection.visibility = View.VISIBLE
    }

    fun showThirdGroup() {
        viewHolder.talkTitle.visibility = View.VISIBLE
        viewHolder.textTitle.visibility = View.VISIBLE
        viewHolder.dataTitle.visibility = View.VISIBLE
    }
}
