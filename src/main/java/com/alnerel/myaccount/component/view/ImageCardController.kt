package com.alnerel.myaccount.component.view

/**
 * [ImageComponent] implementation.
 *
 * Manages content of image slot.
 */
class ImageCardController : ImageComponent() {

    /**
     * Replaces whatever drawable the image slot held.
     */
    fun setImageResource2(resId: Int) {
        viewHolder.imageView.setImageResource(resId)
    }
}
