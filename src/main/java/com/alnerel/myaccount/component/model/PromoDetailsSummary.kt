/*
 * Describes a promotion by its ids and text, with optional amounts, type and trade-in details.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Omitted amounts default to 0.0, although null is also accepted.
 */
data class PromoDetailsSummary(
    val ids: List<String>,
    val title: String?,
    val subtitle: String,
    val valueTotal: Double? = 0.0,
    val percentValue: Double? = 0.0,
    val type: PromotionSummary.Type? = null,
    val integratedTradeInDetails: IntegratedTradeInSummary? = null,
    val displayName: String? = null
) : ComponentModel
