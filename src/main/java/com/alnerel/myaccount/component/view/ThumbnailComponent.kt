/*
 * Wraps the inherited description, footerImage, image, subtitle and title views in TextViewBinder
 * or IconImageHelper; each getter builds a fresh wrapper on every access, and none is cached.
 */
package com.alnerel.myaccount.component.view

import androidx.appcompat.widget.AppCompatImageView

class ThumbnailComponent : CellWithFooterView() {
    val primaryTextHandle
        get() = TextViewBinder(viewHolder.description)
    val primaryImageHandle
        get() = IconImageHelper(viewHolder.footerImage as AppCompatImageView)
    val secondaryImageHandle
        get() = IconImageHelper(viewHolder.image as AppCompatImageView)
    val secondaryTextHandle
        get() = TextViewBinder(viewHolder.subtitle)
    val tertiaryTextHandle
        get() = TextViewBinder(viewHolder.title)
}
