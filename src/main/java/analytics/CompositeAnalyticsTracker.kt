/*
 * Fans every `AnalyticsTracker` call out to each delegate in list order, passing the same
 * arguments, including the same map instances. It holds no section or user state of its own, since
 * each delegate keeps its own. With an empty list every call does nothing, and an exception from
 * one delegate stops the delegates after it.
 */
package analytics

class CompositeAnalyticsTracker(private val delegates: List<AnalyticsTracker>) : AnalyticsTracker {

    override fun trackAction(action: String, addlContextData: HashMap<String, String>?) {
        delegates.forEach { it.trackAction(action, addlContextData) }
    }

    override fun trackContractViolation(message: String, className: String) {
        delegates.forEach {it.trackContractViolation(message, className)}
    }

    override fun trackPageView() {
        delegates.forEach { it.trackPageView() }
    }

    override fun setUserProperties() {
        delegates.forEach { it.setUserProperties() }
    }

    override fun trackNonFatal(throwable: Throwable, message: String?) {
        delegates.forEach { it.trackNonFatal(throwable, message) }
    }

    override fun setSubsection(subsection: String) {
        delegates.forEach { it.setSubsection(subsection) }
    }

    override fun setSection(section: String) {
        delegates.forEach { it.setSection(section) }
    }

    override fun trackErrorState(addlContextData: HashMap<String, String>?) {
        delegates.forEach { it.trackErrorState(addlContextData) }
    }

    /**
     * Each delegate builds its own state name from the shared components, so the resulting names
     * differ per tracker.
     */
    override fun trackState(addlComponents: List<String>?, addlContextData: HashMap<String, String>?) {
        delegates.forEach { it.trackState(addlComponents, addlContextData) }
    }
}
