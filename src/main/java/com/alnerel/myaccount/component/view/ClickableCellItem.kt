/*
 * Extends DeviceCardView with setters that put an image URL, heading text, accessibility
 * description, enabled state and two click handlers onto the inherited viewHolder. Item clicks go
 * to the whole itemView and secondary clicks go to the trade-in details link. Each goes through a
 * small listener class that just calls the lambda.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import com.alnerel.myaccount.utility.loadImage
import com.alnerel.myaccount.utility.setUnicodedText

class ClickableCellItem : DeviceCardView() {
    fun setImageUrl(url: String, contentDescription: String?) {
        // When deviceImage is null, neither the image nor its description is set.
        viewHolder.deviceImage?.loadImage(url)
        viewHolder.deviceImage?.contentDescription = contentDescription
    }

    fun setDescription(contentDescription: String) {
        viewHolder.itemView?.contentDescription = contentDescription
    }
    fun setItemEnabled(enabled: Boolean) {
        viewHolder.itemView.isEnabled = enabled
    }

    open fun setText(text: CharSequence?) {
        // A null text is interpolated, so it shows as the string "null".
        viewHolder.deviceHeading.setUnicodedText("$text")
    }

    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(ItemClickWrapper(behavior))
    }

    fun setSecondaryClickBehavior(behavior: () -> Unit) {
        // Nothing is attached when tradeinDetailsLink is null.
        viewHolder.tradeinDetailsLink?.setOnClickListener(ButtonClickWrapper(behavior))
    }

    private class ItemClickWrapper(private val clickBehavior: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            clickBehavior.invoke()
        }
    }

    private class ButtonClickWrapper(private val clickBehavior: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            clickBehavior.invoke()
        }
    }
}
