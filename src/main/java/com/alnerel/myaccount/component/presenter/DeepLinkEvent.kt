package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent
import com.alnerel.myaccount.utility.DeepLink

/**
 * [ComponentEvent] carrying a deep link
 * @param deepLink The [DeepLink] of this event, may be null
 */
class DeepLinkEvent(private val deepLink: DeepLink?) : ComponentEvent
