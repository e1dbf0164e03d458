/*
 * Restyles the inherited sign-out button's text color and background, and routes its clicks to a
 * plain callback.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt

class ActionItem : AccountSettingsSignOutViewBinder() {

    /**
     * The value goes straight to setTextColor, so it must be a resolved ARGB color rather than a
     * resource id.
     */
    fun setTextColor(@ColorInt actionTextColorId: Int) {
        viewHolder.signOutButton.setTextColor(actionTextColorId)
    }

    fun setBackground(background: Drawable) {
        viewHolder.signOutButton.background = background
    }

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.signOutButton.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: View?) {
                behavior()
            }
        })
    }
}
