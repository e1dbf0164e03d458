/*
 * Turns tracker calls into Firebase Analytics events. Page views, states and errors become events
 * named `viewed` or `error` followed by the capitalized section and subsection. Actions keep their
 * trimmed name. Context travels in a Bundle holding `siteSection`, `siteSubsection` and any
 * extras. Section and subsection are stored by the setters and read at each call. Contract
 * violations become action events, while non-fatals go to `ExceptionRecorder` rather than to
 * Firebase.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.ExceptionRecorder

class FirebaseAnalyticsTracker(  private val firebaseAnalytics: FirebaseAnalytics,
                                 private val userSettingsManager: UserSettingsManager) : AnalyticsTracker {

    private val viewedAction = "viewed"
    private val errorAction = "error"
    private var section : String = ""
    private var subsection : String = ""

    override fun trackAction(action: String, addlContextData: HashMap<String, String>?) {
        val bundle = buildContextBundle(section, subsection, addlContextData)
        // Only leading and trailing whitespace is removed, so inner spaces stay in the event name.
        logEvent(action.trim().toString(), bundle)
    }

    override fun trackContractViolation(message: String, className : String) {
        // Routing through `trackAction` adds the current section and subsection next to the two
        // violation keys. The event name is 24 characters, under the 40 limit.
        trackAction("strictContractViolation",
                        hashMapOf("violationMessage" to message,
                                  "violationDataType" to className))
    }

    override fun trackPageView() {
        val stateName = buildStateName(section, subsection, false)
        val contextBundle = buildContextBundle(section, subsection)
        logEvent(stateName, contextBundle)
    }

    override fun setUserProperties() {
        val userSettings = userSettingsManager.userSettings
        // Unlike `userType`, the level is passed on without a null check.
        firebaseAnalytics.setUserProperty("level", userSettingsManager.getAccountLevel())

        val userType = userSettings.userType
        if (userType != null) {
            firebaseAnalytics.setUserProperty("userType", userType)
        }
    }

    override fun trackNonFatal(throwable: Throwable, message: String?) {
        // The parts are joined with no separator. For example, message `Load failed: ` and
        // localized message `timeout` give `Load failed: timeout` followed by the source info.
        val errorMsg = (message ?: "") + throwable.getLocalizedMessage() + ExceptionRecorder.getSourceInfo()
        ExceptionRecorder.recordException(this, throwable, errorMsg)
    }

    override fun setSubsection(subsection: String) {
        this.subsection = subsection
    }

    override fun setSection(section: String) {
        this.section = section
    }

    override fun trackErrorState(addlContextData: HashMap<String, String>?) {
        // For example, section `billing` and subsection `history` give `errorBillingHistory`.
        val stateName = buildStateName(section, subsection, true)
        val contextBundle = buildContextBundle(section, subsection, addlContextData)
        logEvent(stateName, contextBundle)
    }

    override fun trackState(addlComponents: List<String>?, addlContextData: HashMap<String, String>?) {
        val stateName = buildStateName(section, subsection, false, addlComponents)
        val contextBundle = buildContextBundle(section, subsection, addlContextData)

        logEvent(stateName, contextBundle)
    }

    /**
     * Only the extra values have spaces replaced by underscores, while section and subsection go
     * in as given. An extra whose key is `siteSection` or `siteSubsection` overwrites those
     * entries because it is put afterwards.
     */
    fun buildContextBundle(section : String, subSection : String, addlContextData: HashMap<String, String>? = null): Bundle{
        val bundle = Bundle()
        bundle.putString("siteSection", section)
        bundle.putString("siteSubsection", subSection)


        if (addlContextData != null) {
            for ((key, value) in addlContextData) {
                bundle.putString(key, value.replace(" ", "_"))
            }
        }

        return bundle
    }

    fun buildStateName(section: String, subSection: String, error : Boolean, addlStateComponents: List<String>? = null) : String{
        // `capitalize` upper-cases only the first character, so `payNow` becomes `PayNow` and the
        // rest keeps its case.
        val sectionClean = section.capitalize()
        val subSectionClean =  subSection.capitalize()

        val stateNameBuilder: StringBuilder
        if(error) stateNameBuilder = StringBuilder(this.errorAction + sectionClean + subSectionClean)
        else stateNameBuilder = StringBuilder(this.viewedAction + sectionClean + subSectionClean)

        if (addlStateComponents != null) {
            for (component in addlStateComponents) {
                // Components are appended with no separator or capitalization. For example,
                // `viewed`, `billing`, `payNow` and `["Step2"]` give `viewedBillingPayNowStep2`.
                stateNameBuilder.append(component)
            }
        }

        return stateNameBuilder.toString()
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)

        // There is a limit on the length of the events (40 characters)
        // If this event name is over 40 characters, send a separate event name telling
        // us what the offending name is.
        if (eventName.length > 40) {
            // This mutates the caller's bundle after the first event is logged, so the second
            // event carries the original context plus the full name.
            bundle.putString("eventName", eventName)
            firebaseAnalytics.logEvent("excessiveEventName", bundle)
        }
    }

    companion object
}
