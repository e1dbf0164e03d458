/*
 * Scales a drawable to the full screen width while keeping its aspect ratio.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import android.graphics.drawable.Drawable

class ScreenSizeCalculator(private val context: Context) {
    fun scaleToScreenWidth(drawable: Drawable): Pair<Int, Int> {
        val resources = context.applicationContext.resources
        val screenWidth = resources.displayMetrics.widthPixels
        // Example: screen 1080, drawable 540×300 gives scale 2.0 and the pair (1080, 600).
        val scale =
            screenWidth.toFloat() / drawable.intrinsicWidth.toFloat()
        val adjustedHeight =
            (drawable.intrinsicHeight * scale).toInt()
        return Pair(screenWidth, adjustedHeight)
    }
}
