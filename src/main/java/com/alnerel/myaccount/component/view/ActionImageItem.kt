/*
 * Adds two setters to the inherited SupportCategoryView holder: one puts a click lambda on its
 * main view, the other a drawable resource on its image view.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import androidx.annotation.DrawableRes

class ActionImageItem : SupportCategoryView() {
    fun setClickBehavior(clickBehavior: () -> Unit) {
        // Each call replaces any listener set earlier on mainView.
        viewHolder.mainView.setOnClickListener(ClickWrapper(clickBehavior))
    }

    fun setIcon(@DrawableRes icon: Int) {
        viewHolder.imageView.setImageResource(icon)
    }

    private class ClickWrapper(private val clickBehavior: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            clickBehavior.invoke()
        }
    }
}
