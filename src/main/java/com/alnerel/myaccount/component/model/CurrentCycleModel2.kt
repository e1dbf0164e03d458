/*
 * Specializes ResourceErrorMessages so its primary text comes from getCurrentCycle, read again on
 * each access rather than stored.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.AppResourceProviders

class CurrentCycleModel2(resourceProvider: AppResourceProviders) : ResourceErrorMessages(resourceProvider) {

    override val primaryText: String
        get() = resourceProvider.strings.getCurrentCycle()
}
