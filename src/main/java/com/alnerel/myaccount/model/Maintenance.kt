/*
 * Holds only the Android platform's maintenance data, which may be null.
 */
package com.alnerel.myaccount.model

data class Maintenance(
    val android: PlatformMaintenance?,
)
