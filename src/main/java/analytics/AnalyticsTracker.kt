package analytics

/**
 * The interface for Analytics tracker classes.  Classes should implement this interface if they
 * want to send analytics data to some third-party, or a third-party representation for the analytics.
 */
interface AnalyticsTracker {
    fun trackAction(action: String, addlContextData: HashMap<String, String>? = null)
    fun trackContractViolation(message : String, className : String)
    fun trackPageView()
    fun setUserProperties()
    fun trackNonFatal(throwable: Throwable, message: String? = null)
    /**
     * Implementations keep section and subsection and attach them to every later event until they
     * are set again.
     */
    fun setSubsection(subsection: String)
    fun setSection(section: String)
    fun trackErrorState(addlContextData: HashMap<String, String>?)
    fun trackState(addlComponents: List<String>?, addlContextData: HashMap<String, String>? = null)
}
