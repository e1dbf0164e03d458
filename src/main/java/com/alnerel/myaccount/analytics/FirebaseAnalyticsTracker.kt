/*
 * Reports screens, actions and errors to Firebase Analytics as events. The event names are built
 * from the current section and subsection. Tracking methods read that state from the setters, and
 * every event goes through sendEvent. sendEvent also logs a second event when a name exceeds the
 * 40-character limit set here. Each bundle carries the section and subsection plus any context
 * values. Non-fatal errors go to ExceptionRecorder instead of analytics.
 */
package com.alnerel.myaccount.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.ExceptionRecorder

class FirebaseAnalyticsTracker
(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userSettingsManager: UserSettingsManager,
) : AnalyticsTracker {

    private val viewedPrefix = "viewed"
    private val errorPrefix = "error"
    private val maxEventNameCharacters = 40
    // Both start empty, so a view tracked before the setters is named just "viewed".
    private var section = ""
    private var subsection = ""

    override fun trackAction(action: String, context: HashMap<String, String>?) {
        // Only the action name is trimmed; the context values are still changed by buildBundle.
        sendEvent(action.trim(), buildBundle(section, subsection, context))
    }

    override fun trackViolation(message: String, className: String) {
        // Passing this through trackAction means the violation also carries the current section
        // and subsection.
        trackAction("strictContractViolation", hashMapOf("violationMessage" to message, "violationDataType" to className))
    }

    override fun trackView() {
        sendEvent(buildState(section, subsection, false), buildBundle(section, subsection))
    }

    override fun updateUserProperties() {
        // The account level is passed on as-is, even when null, unlike userType below, which is
        // set only when present.
        firebaseAnalytics.setUserProperty("level", userSettingsManager.accountLevel)
        userSettingsManager.userSettings.userType?.let {
            firebaseAnalytics.setUserProperty("userType", it)
        }
    }

    override fun trackNonFatal(throwable: Throwable, scope: String?) {
        // The scope is joined to the message with no separator; a null scope adds nothing, and a
        // null localizedMessage appears as the text "null".
        ExceptionRecorder.recordException(this, throwable, (scope ?: "") + throwable.localizedMessage + ExceptionRecorder.callerSourceInfo())
    }

    override fun setSubsection(subsection: String) {
        this.subsection = subsection
    }

    override fun setSection(section: String) {
        this.section = section
    }

    override fun trackError(context: HashMap<String, String>?) {
        sendEvent(buildState(section, subsection, true), buildBundle(section, subsection, context))
    }

    override fun trackState(additionalInfo: List<String>?, context: HashMap<String, String>?) {
        sendEvent(buildState(section, subsection, false, additionalInfo), buildBundle(section, subsection, context))
    }

    fun buildBundle(section: String, subSection: String, context: HashMap<String, String>? = null): Bundle {
        val bundle = Bundle()
        bundle.putString("siteSection", section)
        bundle.putString("siteSubsection", subSection)
        context?.forEach { (key, value) ->
            val eventLabel = value.replace(" ", "_")
            bundle.putString(key, eventLabel)
        }
        return bundle
    }

    fun buildState(section: String, subSection: String, isError: Boolean, additionalInfo: List<String>? = null): String {
        // capitalize upper-cases only the first character. For example, "billing" and "summary"
        // give "viewedBillingSummary", or "errorBillingSummary" when isError is true.
        val capitalizedSection = section.capitalize()
        val capitalizedSubSection = subSection.capitalize()
        val buffer: StringBuilder = if (isError) {
            StringBuilder(errorPrefix + capitalizedSection + capitalizedSubSection)
        } else {
            StringBuilder(viewedPrefix + capitalizedSection + capitalizedSubSection)
        }
        // Extra entries are appended with no separator: ["Paid"] turns "viewedBillingSummary" into
        // "viewedBillingSummaryPaid".
        additionalInfo?.forEach {
            buffer.append(it)
        }
        return buffer.toString()
    }

    fun sendEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
        // Overly long event names are additionally reported under a separate event.
        if (eventName.length > maxEventNameCharacters) {
            bundle.putString("eventName", eventName)
            firebaseAnalytics.logEvent("excessiveEventName", bundle)
        }
    }
}
