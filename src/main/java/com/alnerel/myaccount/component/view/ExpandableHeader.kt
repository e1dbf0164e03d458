/*
 * Wraps the expandable header row's view holder: it switches row clickability, attaches a row
 * click callback, and styles, pads and fills the title. The expand indicator is the holder's caret
 * helper, built on first use.
 */
package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.setUnicodedText

class ExpandableHeader : ExpandableHeaderView(), ExpandableItem {
    override val expandableIndicator: ExpandIndicator by lazy { viewHolder.caretHelper }

    fun enableClick() {
        viewHolder.itemView.isClickable = true
    }

    fun setPrimaryTextColor(color: Int) {
        viewHolder.title.setTextColor(color)
    }

    fun disableClick() {
        viewHolder.itemView.isClickable = false
    }

    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(ExpandableHeaderClickListener(behavior))
    }

    fun setTitlePadding(left: Int, top: Int, right: Int, bottom: Int) {
        viewHolder.title.setPadding(left, top, right, bottom)
    }

    fun applyItemStyle() { hideTertiary(); showSecondary() }

    fun setTitle(title: String) {
        viewHolder.title.setUnicodedText(title)
    }

    /**
     * Sets an absolute angle of 270 degrees, so repeated calls leave the caret where it is.
     */
    fun rotateIndicator() {
        viewHolder.caret.rotation = 270f
    }
}
