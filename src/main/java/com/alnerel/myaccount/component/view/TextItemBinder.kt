package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.setUnicodedText

class TextItemBinder: CollapsibleSubItemView() {

    fun setTextColor(color: Int) {
        viewHolder.textView.setTextColor(color)
    }

    /**
     * Passing toString() drops any spans the CharSequence carried.
     */
    override fun setText(text: CharSequence) {
        viewHolder.textView.setUnicodedText(text.toString())
    }

}
