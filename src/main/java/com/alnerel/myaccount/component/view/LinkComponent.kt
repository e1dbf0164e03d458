package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.utility.loadImage
import com.alnerel.myaccount.utility.setUnicodedText

class LinkComponent : DeviceDetailHeaderView() {

    /**
    Load the image from url to the image view
    :param: url: the url to retrieve image from
    :param: contentDescription image view content description
     */
    fun setImageLink(url: String, contentDescription: String?) {
        viewHolder.deviceImage.loadImage(url)
        viewHolder.deviceImage.contentDescription = contentDescription
    }

    fun setLabelText(labelText: CharSequence?) {
        // A null label becomes the text "null", since toString is called on the nullable value.
        viewHolder.heading.setUnicodedText(labelText.toString())
    }

    fun setOnClick(behavior: () -> Unit) {
        // The whole row takes the tap; each call replaces the earlier listener.
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }

    fun setTextColor(colorInt: Int) {
        viewHolder.subheading.setTextColor(colorInt)
    }
}
