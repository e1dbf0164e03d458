/*
 * Produces a tracking id and decides whether the screen is tablet-sized from its physical
 * diagonal.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import java.util.UUID
import kotlin.math.pow
import kotlin.math.sqrt

class DeviceInfo {
    companion object {
        /**
         * A null or empty host id becomes the platform, an SDK tag and a random UUID.
         */
        fun createTrackingId(platform: String, hostTrackingId: String?) = if (org.apache.commons.lang3.StringUtils.isEmpty(hostTrackingId)) "$platform-XAAndroidSDK-${UUID.randomUUID()}" else hostTrackingId!!

        // A screen diagonal of at least 7 inches counts as a tablet.
        fun isTablet(context: Context): Boolean {
            // The cast throws unless the context is an Activity. Pixels over dpi then give each
            // side in inches, so sides of 3 and 4 yield a 5-inch diagonal, which is not a tablet.
            val defaultDisplay = (context as Activity).windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()

            defaultDisplay.getMetrics(displayMetrics)

            val x = (displayMetrics.widthPixels / displayMetrics.xdpi).toDouble().pow(2.0)
            val y = (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble().pow(2.0)

            return sqrt(x + y) >= 7.0
        }
    }
}
