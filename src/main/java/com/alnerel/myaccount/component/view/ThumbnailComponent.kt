package com.alnerel.myaccount.component.view

import androidx.appcompat.widget.AppCompatImageView

class ThumbnailComponent : CellWithFooterView() {
    /**
     * Each get builds a new handle; the image casts throw unless the views are AppCompatImageView.
     */
    val primaryTextHandle
        get() = TextViewBinder(viewHolder.primaryText)
    val primaryImageHandle
        get() = IconImageHelper(viewHolder.primaryImage as AppCompatImageView)
    val secondaryImageHandle
        get() = IconImageHelper(viewHolder.secondaryImage as AppCompatImageView)
    val secondaryTextHandle
        get() = TextViewBinder(viewHolder.secondaryText)
    val tertiaryTextHandle
        get() = TextViewBinder(viewHolder.tertiaryText)
}
