/*
 * Component model that pairs an optional activation status with an analytics event string and a
 * list of cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.ActivationStatus

data class DeviceMismatchSummaryCms(
        val status: ActivationStatus.Status?,
        val analyticsEvent: String,
        val cards: List<Card>) : ComponentModel
