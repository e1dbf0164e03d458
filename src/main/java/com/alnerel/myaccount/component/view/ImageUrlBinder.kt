/*
 * Adds one way to load an image from a URL into the holder's icon.
 */
package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.loadImage

class ImageUrlBinder : TradeInDeviceDetailsCardView() {

    fun setImageUrl(url: String) {
        viewHolder.icon.loadImage(url)
    }
}
