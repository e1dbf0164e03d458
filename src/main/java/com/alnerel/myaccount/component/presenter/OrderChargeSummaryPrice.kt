/*
 * Formats an order charge summary's price as a credit amount when it is a return, and as a cost
 * otherwise.
 */
package com.alnerel.myaccount.component.presenter

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderChargeSummary

internal fun OrderChargeSummary.getPriceString(resourceProvider: AppResourceProviders): String {
    return if (isReturn) {
        resourceProvider.strings.getCreditsAmount(price)
    } else {
        resourceProvider.strings.getCost(price)
    }
}
