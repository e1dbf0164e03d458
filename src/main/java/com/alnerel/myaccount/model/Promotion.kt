/*
 * Immutable promotion record; as a data class, its equality, hashCode and copy use all eight
 * constructor properties, including the type.
 */
package com.alnerel.myaccount.model

/**
 * Only promoCode, percentValue and status may be null, while value and valueTotal are always
 * present as Doubles.
 */
data class Promotion(val type: PromotionType,
                     val id: String,
                     val promoDescription: String,
                     val promoCode: String?,
                     val value: Double,
                     val valueTotal: Double,
                     val percentValue: Double?,
                     val status: String?) {

    /**
     * A Kotlin when-expression used as a value over this enum must list all nine constants or add
     * an else branch.
     */
    enum class PromotionType {
        PERCENTAGE,
        DOLLAR_AMOUNT,
        GIFT_CARD,
        EXTENDED_PROMO,
        EXTENDED_PROMO_DOLLAR,
        EXTENDED_PROMO_PCT,
        EXTENDED_PROMO_UPGRADE,
        TRADEIN_PROMO,
        SUBSIDY,
    }

}
