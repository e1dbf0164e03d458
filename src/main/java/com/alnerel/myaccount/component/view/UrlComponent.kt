/*
 * Loads an image from a URL into the viewHolder's deviceImage through the loadImage utility, and
 * runs a caller-supplied action when the whole item is tapped.
 */
package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.loadImage

class UrlComponent : TradeInDeviceCardView() {
    fun setLinkUrl(url: String) {
        viewHolder.deviceImage.loadImage(url)
    }

    fun setClickListener(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }
}
