/*
 * Immutable model of one order line item that holds device identifiers, prices, return, promotion
 * and trade-in details, plus nested enums for order type, SIM, category and plan. Nullable fields
 * may be absent, while type, productDetails, charges, byod, category and connectIntent always hold
 * a value. The JSON key "return" is a Kotlin keyword, so Moshi's @Json maps it to orderReturn.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

data class OrderItem(
    val orderItemId: String,
    val lineNumber: String?,
    val type: OrderType,
    val displayName: String?,
    val deviceImei: String?,
    val deviceIccid: String?,
    val itemTotal: Float?,
    val subTotal: Float?,
    val trackingNumber: String?,
    val productDetails: ItemProductDetails,
    val charges: List<Charge>,
    @Json(name = "return") val orderReturn: Return?,
    val returnFees: List<ReturnFee>?,
    val upgradeFee: Float?,
    val promotions: List<Promotion>?,
    val integratedTradeIn: IntegratedTradeIn?,
    val byod: Boolean,
    val simType: SimType?,
    val category: OrderCategory,
    val planDetails: PlanDetails?,
    val connectIntent: ConnectIntent
) {

    enum class SimType { ESIM, PSIM }

    /**
     * Upgrade and NDEL kinds each come in plain, preorder and backorder forms, in parallel with
     * the base PREORDER and BACKORDER values.
     */
    enum class OrderType {
        PREORDER,
        BACKORDER,
        REGULAR,
        RETURN,
        WARRANTY_EXCHANGE,
        EXCHANGE,
        UPGRADE,
        UPGRADE_PREORDER,
        UPGRADE_BACKORDER,
        NDEL,
        NDEL_PREORDER,
        NDEL_BACKORDER,
        SIMLED_BYOD,
        CHANGE_ESIM
    }

    enum class OrderCategory { PHONE, ACCESSORY, TABLET, SMART_WATCH }

    /**
     * Plan data for the item: only the subgroup is optional, and the price is a Double while the
     * item's own amounts are Floats.
     */
    data class PlanDetails(
        val planGroup: PlanGroup,
        val planSubgroup: PlanSubgroup?,
        val dataPassSize: Int,
        val planPrice: Double
    ) {
        enum class PlanGroup {
            BY_THE_GIG,
            BY_THE_GIG_SHARED,
            UNLIMITED,
            SMART_WATCH,
            ACCESSORY
        }

        enum class PlanSubgroup { BASIC, PLUS, PREMIUM }
    }
}
