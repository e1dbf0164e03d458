package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

/**
 * Posted when the customer confirms cancelling the order; the cancellation screen sends the request.
 */
class CancelOrderEvent : ComponentEvent
