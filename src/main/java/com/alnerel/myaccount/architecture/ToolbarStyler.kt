/*
 * Restyles the activity's toolbar in one of two schemes: a primary background with a white title
 * and back arrow, or a surface background with black ones. Both methods look up R.id.toolbar on
 * every call, so the activity's layout must already be set. Each call also swaps the action bar's
 * up indicator for a freshly loaded, tinted back icon.
 */
package com.alnerel.myaccount.architecture

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R

class ToolbarStyler(private val activity: AppCompatActivity) {

    fun applyPrimaryStyle() {
        with(activity.findViewById<Toolbar>(R.id.toolbar)) {
            setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            setTitleTextColor(ContextCompat.getColor(activity, R.color.white))

            // If the drawable cannot be loaded, backIcon stays null, and passing null brings back
            // the theme's default up indicator.
            val backIcon = ContextCompat.getDrawable(activity, R.drawable.ic_back)?.apply {
                colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            }
            activity.supportActionBar?.setHomeAsUpIndicator(backIcon)
        }
    }

    fun applySurfaceStyle() {
        with(activity.findViewById<Toolbar>(R.id.toolbar)) {
            setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSurface))
            setTitleTextColor(ContextCompat.getColor(activity, R.color.black))

            val backIcon = ContextCompat.getDrawable(activity, R.drawable.ic_back)?.apply {
                colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            }
            activity.supportActionBar?.setHomeAsUpIndicator(backIcon)
        }
    }
}
