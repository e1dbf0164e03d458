package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable

class SplitCardView : SplitCardView2(), CaretControl {

    /** Lazily wraps the item view so the caret can control its clicks. */
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * This replaces the item view's whole background, including one set in layout.
     */
    fun setBackgroundDrawable(background: Drawable) {
        viewHolder.itemView.background = background
    }

}
