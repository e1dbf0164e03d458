package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.loadImage

class ImageItem : DevicePaymentSummaryViewBinder() {

    /**
     * Image loading is left entirely to loadImage.
     */
    fun setImage(imagePath: String) {
        loadImage(viewHolder.imageView, imagePath)
    }

    /**
     * Each setter replaces any listener already on its view.
     */
    fun setOnPrimaryClick(behavior: () -> Unit) {
        viewHolder.primaryView.setOnClickListener {
            behavior()
        }
    }

    fun setOnSearchClick(behavior: () -> Unit) {
        viewHolder.searchView.setOnClickListener {
            behavior()
        }
    }
}
