/*
 * Holds activation statuses, an analytics event string and a list of cards, exposed as a
 * ComponentModel.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.ActivationStatus

data class ByodExchangeCmsSummary(
        val status : List<ActivationStatus.Status>,
        val analyticsEvent : String,
        val cards : List<Card>
) : ComponentModel
