/*
 * Scales view sizes by the system font scale and keeps a scaled view within the screen width.
 */
package app.ui.util

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

fun View.adjustWidthIfNecessary() {
    val screenWidth = resources.displayMetrics.widthPixels

    layoutParams =
        (layoutParams as FrameLayout.LayoutParams).apply {
            width = this@adjustWidthIfNecessary.context.scaleBasedOnDisplaySettings(width.toFloat())
            // A width of 1000 with an end margin of 100 on a 1080 screen overflows, so the margins
            // halve to 50 and the width becomes 1030.
            if (width + marginEnd > screenWidth) {
                marginStart /= 2
                marginEnd /= 2
                width = screenWidth - marginEnd
            }
        }
}

fun Context.scaleBasedOnDisplaySettings(originalDimen: Float): Int {
    // Falls back to 1 when unset, so 100 at scale 1.3 rounds to 130.
    val fontScale = Settings.System.getFloat(contentResolver, Settings.System.FONT_SCALE, 1f)
    return (originalDimen * fontScale).roundToInt()
}
