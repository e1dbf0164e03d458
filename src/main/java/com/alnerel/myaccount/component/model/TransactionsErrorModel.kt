package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.AppResourceProviders

class TransactionsErrorModel(resourceProvider: AppResourceProviders)
    : ResourceErrorMessages(resourceProvider) {

    /**
     * Only the secondary text is overridden here, using the transactions error string.
     */
    override fun getSecondaryText(): String {
        return resourceProvider.strings.getTransactionsErrorMsg()
    }
}
