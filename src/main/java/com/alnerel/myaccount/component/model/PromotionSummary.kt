/*
 * Carries one promotion as an immutable ComponentModel: its kind, identifiers, description,
 * amounts and optional status.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PromotionSummary(
    val type: Type,
    val id: String,
    val promoDescription: String,
    val promoCode: String?,
    val value: Double,
    val valueTotal: Double,
    val percentValue: Double?,
    val status: String?
) : ComponentModel {

    /**
     * The type is set per instance; percentValue is nullable for every type, so it may be absent
     * even for PERCENTAGE.
     */
    enum class Type {
        PERCENTAGE, DOLLAR_AMOUNT,
        GIFT_CARD,
        EXTENDED_PROMO, EXTENDED_PROMO_DOLLAR, EXTENDED_PROMO_PCT, EXTENDED_PROMO_UPGRADE,
        TRADEIN_PROMO,
        SUBSIDY
    }
}
