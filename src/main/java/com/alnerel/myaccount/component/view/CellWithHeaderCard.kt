/*
 * Binds a card with a header, a leading icon, a title and a subtitle, plus a caret click target
 * built lazily from the item view. The icon and text getters wrap the current holder's views on
 * each read. reset() restores visibility but leaves the header text unchanged.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class CellWithHeaderCard : CellWithHeaderCardView(), CaretControl {

    override val clickableComponentView: CaretViewHolder by lazy {
        CaretViewHolder(viewHolder.itemView)
    }

    val leadingIcon: IconImageHelper
        get() = IconImageHelper(viewHolder.image as AppCompatImageView)

    val title: TextViewBinder
        get() = TextViewBinder(viewHolder.title)

    val subtitle: TextViewBinder
        get() = TextViewBinder(viewHolder.subtitle)

    fun setHeaderText(text: CharSequence?) {
        viewHolder.header.text = text
    }

    /** Shows the icon and both texts again, so a recycled card starts from the full layout. */
    fun reset() {
        viewHolder.image.visibility = View.VISIBLE
        viewHolder.title.visibility = View.VISIBLE
        viewHolder.subtitle.visibility = View.VISIBLE
    }

    fun hideLeadingIcon() {
        viewHolder.image.visibility = View.GONE
    }
}
