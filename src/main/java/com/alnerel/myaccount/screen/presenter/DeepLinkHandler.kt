/*
 * Finishes the current screen with a result for the dismiss and line-level plan switch
 * confirmation deep links, but consumes only the dismiss link. Every other link is left untouched
 * and reported as not handled.
 */
package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.IntentNavigator

class DeepLinkHandler(private val intentLauncher: IntentNavigator) : EventListener {
    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        when (event.deepLink) {

            DeepLink.LINE_LEVEL_PLAN_SWITCH_CONFIRMATION,
            DeepLink.DISMISS -> {
                intentLauncher.setResultAndFinish()
                // The plan switch link is not consumed, so the default handler opens the switch.
                return event.deepLink == DeepLink.DISMISS
            }
            else -> {
            }
        }
        // Reached for any link outside the two handled above.
        return false
    }
}
