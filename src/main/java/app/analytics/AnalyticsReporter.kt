/*
 * Turns app events into named analytics events with string property maps and hands each one to the
 * injected AnalyticsCallback. Each public report method builds its properties and then makes
 * exactly one track call. The reporter holds no state beyond the callback, so its methods may be
 * called in any order. Property maps keep insertion order, so keys reach the callback in the order
 * they are added.
 */
package app.analytics

import com.comcast.aiq.xa.model.AIQAction
import com.comcast.aiq.xa.model.AIQEventType
import com.comcast.aiq.xa.model.bo.Element

open class AnalyticsReporter(private val callback: AnalyticsCallback) {

    /**
     * Receives every event. By its signature params may be null, but every method here passes a
     * map.
     */
    interface AnalyticsCallback {
        fun track(eventName: String, params: Map<String, String>?)
    }

    /**
     * Returns "Yes" as soon as any element's title contains "Outage" in any case, for example
     * "Planned outage". An empty list or no match gives "No".
     */
    private fun outageDisplayed(elements: List<Element>): String {
        for (element in elements) {
            if (element.title.toString().contains("Outage", true)) {
                return "Yes"
            }
        }
        return "No"
    }

    fun reportLaunch(entryPoint: String) {
        callback.track(ANALYTICS_START, mapOf(ANALYTICS_KEY_ENTRY to entryPoint))
    }

    fun reportPredictionsDisplayed(elements: List<Element>) {
        val props: MutableMap<String, String> = LinkedHashMap()
        // Keys are one-based: three elements give "Predictive 1" through "Predictive 3", and each
        // holds that element's title text.
        for (x in elements.indices) {
            props[ANALYTICS_KEY_PREDICTION + (x + 1)] = elements[x].title.toString()
        }
        // Quantity and the outage flag are added after the numbered keys. An empty list yields
        // only Quantity "0" and Outage Displayed "No".
        props[ANALYTICS_KEY_QUANTITY] = elements.size.toString()
        props[ANALYTICS_KEY_OUTAGE] = outageDisplayed(elements)
        callback.track(ANALYTICS_PREDICTIONS, props)
    }

    fun reportScreenViewed(screenName: String, type: AIQEventType?, error: String?) {
        val props: MutableMap<String, String> = LinkedHashMap()
        props[ANALYTICS_KEY_SCREEN] = screenName
        // A null error or a null type leaves its key out entirely instead of sending an empty
        // value.
        if (error != null) {
            props[ANALYTICS_KEY_ERROR] = error
        }
        if (type != null) {
            props[ANALYTICS_KEY_INTENT] = type.name
        }
        callback.track(ANALYTICS_SCREEN_VIEWED, props)
    }

    fun reportActionSelected(action: AIQAction, isPrediction: Boolean) {
        val props: MutableMap<String, String> = LinkedHashMap()
        // Only INTENT, DEEPLINK and WEBLINK set a name and a property. Any other type reaches
        // track with this initial name and an empty map.
        var eventName = ""
        when (action.type) {
            // INTENT splits on isPrediction: a selected prediction is reported by card name, and
            // otherwise the action is reported as a button press.
            AIQEventType.INTENT -> if (isPrediction) {
                props[ANALYTICS_KEY_PREDICTION_NAME] = action.title
                eventName = ANALYTICS_PREDICTION
            } else {
                props[ANALYTICS_KEY_BUTTON] = action.title
                eventName = ANALYTICS_BUTTON
            }

            AIQEventType.DEEPLINK -> {
                props[ANALYTICS_KEY_DEEP] = action.title
                eventName = ANALYTICS_DEEP
            }

            AIQEventType.WEBLINK -> {
                props[ANALYTICS_KEY_WEB] = action.title
                eventName = ANALYTICS_WEB
            }

            else -> {}
        }

        callback.track(eventName, props)
    }

    fun reportUtterance(inputText: String, intent: AIQEventType) {
        // mapOf keeps insertion order, so Intent comes before Input Text. The intent is sent as
        // the enum constant's name.
        val props = mapOf(
            ANALYTICS_KEY_INTENT to intent.name,
            ANALYTICS_KEY_INPUT_TEXT to inputText
        )
        callback.track(ANALYTICS_UTTERANCE, props)
    }

    /**
     * Unlike reportUtterance, this method receives the returned intent as a plain string and sends
     * it unchanged.
     */
    fun reportUtteranceIntent(utterance: String, intentReturned: String) {
        val props = mapOf(
            ANALYTICS_KEY_UTTERANCE_SENT to utterance,
            ANALYTICS_KEY_INTENT_RETURNED to intentReturned
        )
        callback.track(ANALYTICS_UTTERANCE_INTENT_RETURNED, props)
    }

    /**
     * Event names are listed first, then property keys. ANALYTICS_KEY_INTENT is shared by the
     * screen-viewed and utterance events.
     */
    companion object {
        private const val ANALYTICS_START = "XA-VA Launched"
        private const val ANALYTICS_PREDICTIONS = "XA-Predictions Displayed"
        private const val ANALYTICS_SCREEN_VIEWED = "XA-Screen Viewed"
        private const val ANALYTICS_PREDICTION = "XA-Prediction Selected"
        private const val ANALYTICS_BUTTON = "XA-Button Selected"
        private const val ANALYTICS_DEEP = "XA-Deeplink Selected"
        private const val ANALYTICS_WEB = "XA-Weblink Selected"
        private const val ANALYTICS_UTTERANCE = "XA-Utterance"
        private const val ANALYTICS_UTTERANCE_INTENT_RETURNED = "XA-Utterance Intent Returned"

        private const val ANALYTICS_KEY_ENTRY = "Entry Point"
        /**
         * The trailing space lets reportPredictionsDisplayed append the position directly, as in
         * "Predictive 1".
         */
        private const val ANALYTICS_KEY_PREDICTION = "Predictive "
        private const val ANALYTICS_KEY_QUANTITY = "Quantity"
        private const val ANALYTICS_KEY_OUTAGE = "Outage Displayed"
        private const val ANALYTICS_KEY_SCREEN = "Screen"
        private const val ANALYTICS_KEY_ERROR = "errorMessage"
        private const val ANALYTICS_KEY_INTENT = "Intent"
        private const val ANALYTICS_KEY_PREDICTION_NAME = "Card Name"
        private const val ANALYTICS_KEY_BUTTON = "Button Name"
        private const val ANALYTICS_KEY_DEEP = "Deep Link Name"
        private const val ANALYTICS_KEY_WEB = "Web Link Name"
        private const val ANALYTICS_KEY_INPUT_TEXT = "Input Text"
        private const val ANALYTICS_KEY_UTTERANCE_SENT = "Utterance Sent"
        private const val ANALYTICS_KEY_INTENT_RETURNED = "Intent Returned"
    }
}
