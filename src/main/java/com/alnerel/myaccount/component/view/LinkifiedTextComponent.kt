/*
 * Shows a LinkifiedTextModel in the holder's text view and maps the model's gravity onto Android
 * gravity.
 */
package com.alnerel.myaccount.component.view

import android.view.Gravity

import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.utility.setTextLinkified

class LinkifiedTextComponent : LinkifiedTextView() {
    fun setText(text: LinkifiedTextModel) {
        viewHolder.copyText.setTextLinkified(text)
    }

    fun setGravity(gravity: LinkifiedTextModel.Gravity) {
        // CENTER centres the text horizontally; any other value falls back to left alignment.
        viewHolder.copyText.gravity = when (gravity) {
            LinkifiedTextModel.Gravity.CENTER -> Gravity.CENTER_HORIZONTAL
            else -> Gravity.LEFT
        }
    }
}
