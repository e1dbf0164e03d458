/*
 * Sends screen states and actions to Adobe Mobile Analytics. Each call carries the current section
 * and subsection as "siteSection" and "siteSubsection". trackView, trackError and trackState all
 * report a pipe-joined state name built from those same values. The section and subsection come
 * from the setters, so they must be called before tracking. updateUserProperties copies user data
 * into shared base parameters that every later call includes. Violations and non-fatal errors are
 * ignored here.
 */
package com.alnerel.myaccount.analytics

import com.adobe.mobile.Analytics
import com.alnerel.myaccount.user.UserSettingsManager

class AdobeAnalyticsTracker
(
    private val userSettingsManager: UserSettingsManager,
) : AnalyticsTracker {

    // Shared by every call and copied per call. updateUserProperties only adds or overwrites keys,
    // so a property that later turns null keeps its old value.
    private val baseParams = HashMap<String, Any>()
    // Both start empty, so tracking before the setters yields the state "myaccount||".
    private var section = ""
    private var subsection = ""

    init {
        baseParams.put("appName", "myaccount")
    }

    private fun buildParams(section: String, subsection: String, context: HashMap<String, String>?): HashMap<String, Any> {
        // The copy keeps each call's section and context keys out of the shared base map.
        val localParams = HashMap<String, Any>(baseParams)
        localParams["siteSection"] = section
        localParams["siteSubsection"] = subsection
        if (context != null) {
            // Context is merged last, so a context key such as "siteSection" overrides the section
            // set just above.
            localParams.putAll(context)
        }
        return localParams
    }

    private fun buildStateString(section: String, subsection: String, additionalInfo: List<String>?): String {
        // Example: section "billing", subsection "summary" and additionalInfo ["paid"] give
        // "myaccount|billing|summary|paid".
        val stringBuilder = StringBuilder("myaccount|$section|$subsection")
        additionalInfo?.run {
            this.forEach { string ->
                stringBuilder.append("|")
                stringBuilder.append(string)
            }
        }
        return stringBuilder.toString()
    }

    override fun trackAction(action: String, context: HashMap<String, String>?) {
        val params = buildParams(section, subsection, context)
        Analytics.trackAction(action, params)
    }

    override fun trackViolation(message: String, className: String) {
        // Violations are not sent to Adobe.
    }

    override fun trackView() {
        val params = buildParams(section, subsection, null)
        Analytics.trackState(buildStateString(section, subsection, null), params)
    }

    override fun updateUserProperties() {
        // Each key is written only when its source is non-null.
        userSettingsManager.userSettings.userGuid?.let {
            baseParams["userGUID"] = it
        }
        userSettingsManager.accountLevel?.let {
            baseParams["level"] = it
        }
        userSettingsManager.userSettings.userType?.let {
            baseParams["userType"] = it
        }
    }

    override fun trackNonFatal(throwable: Throwable, scope: String?) {
        // Non-fatal errors are not sent to Adobe.
    }

    override fun setSubsection(subsection: String) {
        this.subsection = subsection
    }

    override fun setSection(section: String) {
        this.section = section
    }

    override fun trackError(context: HashMap<String, String>?) {
        val params = buildParams(section, subsection, context)
        // Builds the same state name as trackView, so an error differs only by its context
        // parameters.
        Analytics.trackState(buildStateString(section, subsection, null), params)
    }

    override fun trackState(additionalInfo: List<String>?, context: HashMap<String, String>?) {
        val params = buildParams(section, subsection, context)
        Analytics.trackState(buildStateString(section, subsection, additionalInfo), params)
    }
}
