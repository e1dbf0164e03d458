/*
 * Maps a deep-link event to navigation on IntentNavigator and returns whether the event was
 * consumed; the analyticsAction argument is never read.
 */
package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.model.LandingNavigationTag
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.IntentNavigator

internal class DeepLinkEventHandler constructor(
    private val intentLauncher: IntentNavigator
) : EventListener {

    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        when (event.deepLink) {
            // Opens main with the billing tag, then main home, and is the only case that returns
            // true.
            DeepLink.BILLING_LANDING -> {
                intentLauncher.openMainWithTag(LandingNavigationTag.BILLING)
                intentLauncher.openMainHome()
                return true
            }
            // This case navigates but still falls through, so the caller gets false.
            DeepLink.NOTIFICATION_PREFERENCES -> {
                intentLauncher.openMainHome()
            }
            else -> {}
        }
        return false
    }
}
