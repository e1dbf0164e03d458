/*
 * Resolves URLs as the identity: resolveUrl hands back its input unchanged, and withSwitchType
 * keeps the interface's default.
 */
package api

class DefaultUrlResolver: UrlResolver {
    override fun resolveUrl(url: String): String {
        return url
    }
}
