package hop

import com.dalnenex.blueprint.event.ComponentEvent

/**
 * Posted when the payment form's script reports whether it is ready to receive the submission.
 */
class ReadyForListenEvent(val isReady: Boolean) : ComponentEvent
