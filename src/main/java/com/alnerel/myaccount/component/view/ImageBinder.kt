package com.alnerel.myaccount.component.view

class ImageBinder : OrderGroupHeaderView() {

    /**
     * image is a drawable resource id.
     */
    fun setImage(image: Int) {
        viewHolder.image.setImageResource(image)
    }
}
