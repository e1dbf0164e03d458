/*
 * Component model holding a required title, an analytics event string and a list of cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class TradeInRejectReasonCmsSummary(
        val title: String,
        val analyticsEvent: String,
        val cards: List<Card>) : ComponentModel
