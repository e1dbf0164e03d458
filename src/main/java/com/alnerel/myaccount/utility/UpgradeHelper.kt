package com.alnerel.myaccount.utility

/**
 * The notice shown once after the app was upgraded from an older major version.
 */
interface UpgradeHelper {

    /**
     * True while a notice is due and has not been confirmed or shown in this process.
     */
    fun hasPendingUpgrade(): Boolean

    /**
     * Runs at each start: flags the notice when the previous version needs it, then records this
     * version.
     */
    fun runUpgradeCheck()
}
