package com.alnerel.myaccount.component.view

import androidx.appcompat.widget.AppCompatImageView

class ThumbnailComponent : CellWithFooterView() {
    /**
     * Each get builds a new handle; the image casts throw unless the views are AppCompatImageView.
     */
    val primaryTextHandle
        get() = TextHandle(viewHolder.primaryText)
    val primaryImageHandle
        get() = ImageHandle(viewHolder.primaryImage as AppCompatImageView)
    val secondaryImageHandle
        get() = ImageHandle(viewHolder.secondaryImage as AppCompatImageView)
    val secondaryTextHandle
        get() = TextHandle(viewHolder.secondaryText)
    val tertiaryTextHandle
        get() = TextHandle(viewHolder.tertiaryText)
}
