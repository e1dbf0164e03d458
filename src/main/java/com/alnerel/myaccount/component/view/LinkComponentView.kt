/*
 * Loads the image at the given url into the inherited deviceImage view.
 */
package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.loadImage

class LinkComponentView(
) : PairedDeviceAboutHeaderView() {
    fun setLinkUrl(url: String) {
        viewHolder.deviceImage.loadImage(url)
    }
}
