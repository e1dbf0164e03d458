/*
 * Error messages model whose secondary text comes from the transactions error string.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.AppResourceProviders

class TransactionsErrorModel(resourceProvider: AppResourceProviders)
    : ResourceErrorMessages(resourceProvider) {

    /**
     * Being a getter, it fetches the string again on each access.
     */
    override val secondaryText: String get() {
        return resourceProvider.strings.getTransactionsErrorMsg()
    }
}
