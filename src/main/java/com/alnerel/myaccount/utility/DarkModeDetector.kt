package com.alnerel.myaccount.utility

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build

/**
 * Dark Mode detection depends on the SDK version, so that check is encapsulated here and the
 * implementation is hidden.
 */
class DarkModeDetector(private val context: Context) {

    /**
     * Computed once at construction, so a later uiMode change is not reflected. Before Q it is
     * always false.
     */
    @SuppressLint("ObsoleteSdkInt")
    val isInDarkMode: Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The mask keeps only the night bits, since uiMode also carries the UI type.
            val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            currentNightMode == Configuration.UI_MODE_NIGHT_YES
        } else {
            false
        }
}
