package com.alnerel.myaccount.model

/**
 * This data wrapper for the ForceUpgrade app version.
 */

data class ForceUpgrade(val android: PlatformForceUpgrade, val ios: PlatformForceUpgrade)
