/*
 * Bundles a state string, title, analytics event and cards for a component model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Device

/**
 * The three trailing vars default to null and can be set later, which also changes equals and
 * hashCode.
 */
data class ChangeRequestStateModel(
    val state: String,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>,
    var paymentBalanceModel: AmountsSummary? = null,
    var device: Device? = null,
    var planSwitchModel: PlanSwitchModelData? = null
) : ComponentModel
