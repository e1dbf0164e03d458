/*
 * Reads the US state code and state name arrays from the app's string resources, looking them up
 * again on each call.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import com.alnerel.myaccount.R

class UsStateResources(private val context: Context) {

    fun getUsStateCodes(): Array<String> {
        return context.resources.getStringArray(R.array.usa_state_codes)
    }

    fun getUsStateNames(): Array<String> {
        return context.resources.getStringArray(R.array.usa_state_names)
    }
}
