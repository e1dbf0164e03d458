/*
 * Sets the inherited holder's icon image from a drawable resource id.
 */
package com.alnerel.myaccount.component.view

class ImageBinder : OrderGroupHeaderView() {

    fun setImage(image: Int) {
        viewHolder.icon.setImageResource(image)
    }
}
