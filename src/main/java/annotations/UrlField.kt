package annotations

/**
 * Marks a property that holds a full request URL (the url of a DSS logger entry), so readers of the
 * payload know the value is a URL and not free text. It changes nothing in the JSON that is written.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class UrlField
