/*
 * Binds an order item row: it loads or sets the image with its content description, fills heading
 * and subheading through setUnicodedText, colours the cost text, and attaches one callback to the
 * whole row and another to the trade-in details link. Enable and disable drive the caret helper,
 * which also serves as the lazily built expand indicator.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import com.alnerel.myaccount.utility.loadImage
import com.alnerel.myaccount.utility.setUnicodedText

class OrderItemView : OrderItemView2(), ExpandableItem {
    override val expandableIndicator: ExpandIndicator by lazy { viewHolder.caretHelper }

    /**
     * The content description may be null, which leaves the image without a label.
     */
    fun setImageUrl(url: String, contentDescription: String?) {
        viewHolder.image.loadImage(url)
        viewHolder.image.contentDescription = contentDescription
    }

    fun setItemTextColor(color: Int) {
        viewHolder.cost.setTextColor(color)
    }

    fun setTitle(title: CharSequence?) {
        viewHolder.heading.setUnicodedText(title.toString())
    }

    fun setItemImage(imageDrawable: Drawable) {
        viewHolder.image.setImageDrawable(imageDrawable)
    }

    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(OrderItemClickListener(behavior))
    }

    fun setSubheading(subheading: String) {
        viewHolder.subheading.setUnicodedText(subheading)
    }

    fun setSecondClickBehavior(behavior: () -> Unit) {
        viewHolder.tradeInDetailsLink.setOnClickListener(OrderItemSecondClickListener(behavior))
    }

    override fun enable() {
        viewHolder.caretHelper.collapse()
    }

    override fun disable() {
        viewHolder.caretHelper.expand()
    }
}
