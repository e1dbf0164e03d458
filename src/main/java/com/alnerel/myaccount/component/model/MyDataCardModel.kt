/*
 * Reuses the inherited resource-based error messages and replaces only the primary text.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.AppResourceProviders

class MyDataCardModel(resourceProvider: AppResourceProviders) : ResourceErrorMessages(resourceProvider) {

    /**
     * The custom getter reads the provider string again on each access.
     */
    override val primaryText: String get() {
        return resourceProvider.strings.myData
    }
}
