/*
 * Lets a PlainTextView set equal padding on all sides of its item view, plus the style and gravity
 * of its content text; content changes are skipped when content is null.
 */
package com.alnerel.myaccount.component.view

import androidx.annotation.StyleRes

class PaddingTextItem : PlainTextView() {
    fun setItemPadding(itemPadding: Int) {
        viewHolder.itemView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
    }

    fun setTextStyle(@StyleRes textStyle: Int) {
        viewHolder.content?.setTextAppearance(viewHolder.content?.context, textStyle)
    }

    fun setTextGravity(gravity: Int) {
        viewHolder.content?.gravity = gravity
    }
}
