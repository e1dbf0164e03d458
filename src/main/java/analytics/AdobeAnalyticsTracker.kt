/*
 * Forwards tracker calls to the Adobe mobile `Analytics` API as actions and states. A shared base
 * context map starts with `appName` and gains user keys through `setUserProperties`. Every
 * tracking call copies that map and adds the current section and subsection, which `setSection`
 * and `setSubsection` must set first, because both default to empty strings. State names join
 * `myaccount`, the section, the subsection and any extra components with pipes.
 */
package analytics

import com.adobe.mobile.Analytics
import com.alnerel.myaccount.user.UserSettingsManager

class AdobeAnalyticsTracker(private val userSettingsManager: UserSettingsManager) : AnalyticsTracker {

    /**
     * Base context shared by all events. `buildContextData` copies it per event, so per-event keys
     * never stay in it, while user keys written by `setUserProperties` persist for every later
     * event.
     */
    private val contextData: HashMap<String, Any>
    private var section : String = ""
    private var subsection : String = ""

    init {
        contextData = HashMap()
        contextData["appName"] = "myaccount"
    }

    /**
     * The extras go in last, so an extra key such as `siteSection` or `appName` overwrites the
     * value already placed in the copy.
     */
    private fun buildContextData(section: String, subSection: String, addlContextData: HashMap<String, String>? = null): HashMap<String, Any> {
        val contextData = HashMap<String, Any>(this.contextData)
        contextData["siteSection"] = section
        contextData["siteSubsection"] = subSection

        if (addlContextData != null) {
            contextData.putAll(addlContextData)
        }

        return contextData
    }

    /**
     * For example, section `billing`, subsection `pay` and components `["confirm"]` give
     * `myaccount|billing|pay|confirm`. An unset section gives `myaccount||pay`.
     */
    private fun buildStateName(section: String, subSection: String, addlStateComponents: List<String>? = null) : String{
        val stateNameBuilder = StringBuilder("myaccount|" + section + "|" + subSection)
        if (addlStateComponents != null) {
            for (component in addlStateComponents) {
                stateNameBuilder.append("|")
                stateNameBuilder.append(component)
            }
        }
        return stateNameBuilder.toString()
    }

    override fun trackAction(action: String, addlContextData: HashMap<String, String>?) {
        // The action name is sent unchanged. Its context still carries the section and subsection
        // current at call time.
        Analytics.trackAction(action, buildContextData(section, subsection, addlContextData))
    }

    override fun trackPageView() {
        val stateName = buildStateName(section, subsection)
        val contextData = buildContextData(section, subsection)
        Analytics.trackState(stateName, contextData)
    }

    override fun trackContractViolation(message: String, className : String) {
        // not used with this type of tracker
    }

    /**
     * Each value is written only when it is non-null. A null leaves any earlier value for that key
     * in place rather than removing it.
     */
    override fun setUserProperties() {
        val userGuid = userSettingsManager.userSettings.userGuid
        if (userGuid != null) {
            contextData["userGUID"] = userGuid
        }

        val accountLevel = userSettingsManager.getAccountLevel()
        if (accountLevel != null) {
            contextData["level"] = accountLevel
        }

        val userType = userSettingsManager.userSettings.userType
        if (userType != null) {
            contextData["userType"] = userType
        }
    }

    override fun trackNonFatal(throwable: Throwable, message: String?) {
        // Not used for this type of tracker
    }

    override fun setSubsection(subsection: String) {
        this.subsection = subsection
    }

    override fun setSection(section: String) {
        this.section = section
    }

    /**
     * The state name is the same one `trackPageView` builds. An error state differs only by the
     * extra context data passed in.
     */
    override fun trackErrorState(addlContextData: HashMap<String, String>?) {
        val stateName = buildStateName(section, subsection)
        val contextData = buildContextData(section, subsection, addlContextData)
        Analytics.trackState(stateName, contextData)
    }

    override fun trackState(addlComponents: List<String>?, addlContextData: HashMap<String, String>?) {
        val stateName = buildStateName(section, subsection, addlComponents)
        val contextData = buildContextData(section, subsection, addlContextData)
        Analytics.trackState(stateName, contextData)
    }

    companion object
}
