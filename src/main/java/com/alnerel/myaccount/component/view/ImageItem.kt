/*
 * Loads a device image from a path and routes clicks on two inherited buttons to callbacks.
 */
package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.loadImage

class ImageItem : DevicePaymentSummaryViewBinder() {

    fun setImage(imagePath: String) {
        viewHolder.deviceImage.loadImage(imagePath)
    }

    fun setOnPrimaryClick(behavior: () -> Unit) {
        viewHolder.makePaymentButton.setOnClickListener {
            behavior()
        }
    }

    /**
     * The search callback is attached to the pay button.
     */
    fun setOnSearchClick(behavior: () -> Unit) {
        viewHolder.payButton.setOnClickListener {
            behavior()
        }
    }
}
