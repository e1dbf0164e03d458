package hop

import com.alnerel.myaccount.model.HopResponse
import com.dalnenex.blueprint.event.ComponentEvent

/**
 * The payment form's result: the parsed response, or null when the submission failed.
 * [cpcEnabled] says whether the chat is on, in which case the screen shows no error message.
 */
class HopResponseEvent(val hopResponse: HopResponse?, val cpcEnabled: Boolean) : ComponentEvent
