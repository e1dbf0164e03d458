/*
 * Turns request URLs into the form used for calls, and can add a switchType query parameter.
 */
package api

interface UrlResolver {
    fun resolveUrl(url: String): String
    /**
     * For example, withSwitchType("plans", "A") gives "plans?switchType=A", while a null
     * switchType returns url unchanged. The value is inserted as is, without encoding.
     */
    fun withSwitchType(url: String, switchType: String?) =
        switchType?.let { "$url?switchType=$it" } ?: url
}
