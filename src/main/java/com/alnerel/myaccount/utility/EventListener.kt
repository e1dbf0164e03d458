/*
 * Callback for deep-link events, with an analytics action that defaults to an empty string.
 */
package com.alnerel.myaccount.utility

interface EventListener {
    fun onEvent(
        event: DeepLinkEvent,
        analyticsAction: String? = ""
    ): Boolean
}
