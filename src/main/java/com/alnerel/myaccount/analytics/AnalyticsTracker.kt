/*
 * Contract for analytics backends. The section and subsection setters hold state that each later
 * track call reports, so set them before tracking.
 */
package com.alnerel.myaccount.analytics

interface AnalyticsTracker {
    fun trackAction(action: String, context: HashMap<String, String>? = null)
    fun trackViolation(message: String, className: String)
    fun trackView()
    fun updateUserProperties()
    fun trackNonFatal(throwable: Throwable, scope: String? = null)
    fun setSubsection(subsection: String)
    fun setSection(section: String)
    fun trackError(context: HashMap<String, String>?)
    fun trackState(additionalInfo: List<String>?, context: HashMap<String, String>? = null)
}
