package events

import com.dalnenex.blueprint.event.ComponentEvent

/**
 * Posted when the customer confirms cancelling a trade-in.
 */
class TradeInCancelEvent : ComponentEvent
