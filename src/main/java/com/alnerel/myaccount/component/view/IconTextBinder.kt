/*
 * Sets the inherited holder's image from a drawable resource id and its text from a string
 * resource id.
 */
package com.alnerel.myaccount.component.view

class IconTextBinder : TabSettingsItemView() {

    fun setIcon(icon: Int) {
        viewHolder.imageView.setImageResource(icon)
    }

    fun setLabel(label: Int) {
        viewHolder.textView.setText(label)
    }
}
