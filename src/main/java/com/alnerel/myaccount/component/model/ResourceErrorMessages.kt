package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.AppResourceProviders

/**
 * An implementation of TextPairModel that looks up its primary text as an error title and secondary text
 * as error description from the provided resourceProvider
 *
 * @see TextPairModel
 */
open class ResourceErrorMessages(val resourceProvider: AppResourceProviders) : TextPairModel {
    /**
     * Custom getters re-query resourceProvider on every read, so text is never cached here;
     * subclasses may override either.
     */
    override val primaryText: String
        get() = resourceProvider.strings.getDefaultErrorTitle()
    override val secondaryText: String
        get() = resourceProvider.strings.getDefaultErrorCardMsg()
}
