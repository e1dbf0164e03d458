/*
 * Fluent builder that fills a URI template from a value map and converts the result to a DeepLink.
 * Each setter returns the same instance for chaining.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.model.resolveFromTemplate
import logging.Logger

class DeepLinkBuilder(private var uri: String? = null, private var valueMap: Map<String, String>? = null) {

    fun withValueMap(valueMap: Map<String, String>?): DeepLinkBuilder {
        this.valueMap = valueMap
        return this
    }

    fun withUri(uri: String): DeepLinkBuilder {
        this.uri = uri
        return this
    }

    fun build(): DeepLink? {
        // A missing uri is only logged, and build still proceeds by passing null to
        // DeepLink.fromUri.
        this.uri ?: Logger.error("uri is required to build a deeplink")
        val resolvedUri = this.uri?.resolveFromTemplate(valueMap)
        return DeepLink.fromUri(resolvedUri)
    }
}
