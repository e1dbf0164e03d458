/*
 * Fans every tracker call out to each delegate in list order, passing the arguments through
 * unchanged. An empty list turns every call into a no-op. A delegate that throws stops the
 * delegates after it, since nothing catches the exception.
 */
package com.alnerel.myaccount.analytics

class CompositeAnalyticsTracker
(
        private val analyticsDelegates: List<AnalyticsTracker>,
): AnalyticsTracker {
    override fun trackAction(action: String, context: HashMap<String, String>?) {
        analyticsDelegates.forEach { it.trackAction(action, context) }
    }

    override fun trackViolation(message: String, className: String) {
        analyticsDelegates.forEach { it.trackViolation(message, className) }
    }

    override fun trackView() {
        analyticsDelegates.forEach { it.trackView() }
    }

    override fun updateUserProperties() {
        analyticsDelegates.forEach { it.updateUserProperties() }
    }

    override fun trackNonFatal(throwable: Throwable, scope: String?) {
        analyticsDelegates.forEach { it.trackNonFatal(throwable, scope) }
    }

    override fun setSubsection(subsection: String) {
        analyticsDelegates.forEach { it.setSubsection(subsection) }
    }

    // Each delegate keeps its own section copy, so setting it here keeps all backends reporting
    // the same location.
    override fun setSection(section: String) {
        analyticsDelegates.forEach { it.setSection(section) }
    }

    override fun trackError(context: HashMap<String, String>?) {
        analyticsDelegates.forEach { it.trackError(context) }
    }

    override fun trackState(additionalInfo: List<String>?, context: HashMap<String, String>?) {
        analyticsDelegates.forEach { it.trackState(additionalInfo, context) }
    }
}
