/*
 * Sets or blanks the inherited holder's title and cost text. Only setText goes through
 * setUnicodedText, while setAmountText and the clear methods assign text directly.
 */
package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.setUnicodedText

class TextItemBinder: CollapsibleSubItemView() {

    fun setTextColor(color: Int) {
        viewHolder.title.setTextColor(color)
    }

    fun setText(text: CharSequence) {
        // toString drops any spans in the CharSequence before the text reaches setUnicodedText.
        viewHolder.title.setUnicodedText(text.toString())
    }

    fun clearText() {
        viewHolder.title.text = ""
    }

    fun clearAmountText() {
        viewHolder.cost.text = ""
    }

    fun setAmountText(text: CharSequence) {
        viewHolder.cost.text = text
    }
}
