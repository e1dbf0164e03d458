/*
 * Carries an optional deep link through DeepLinkEventDispatcher to its listeners.
 */
package com.alnerel.myaccount.utility

data class DeepLinkEvent(
        val deepLink: DeepLink?
)
