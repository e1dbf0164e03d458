/*
 * Holds one order charge as a ComponentModel data class, tagged with its kind and the item
 * Category it belongs to; displayName, price, planDetails and waive may be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class OrderChargeSummary(
    val chargeCategory: ChargeCategory,
    val displayName: String?,
    val price: Float?,
    val isMonthly: Boolean,
    val isReturn: Boolean,
    val isLegacy: Boolean,
    val orderCategory:OrderItemSummary.Category,
    val planDetails: PlanDetailsSummary? = null,
    val waive: Boolean? = null
) : ComponentModel {
    /**
     * An exhaustive when expression over this enum must handle all twelve kinds.
     */
    enum class ChargeCategory {
        DEVICE_FINANCED,
        DEVICE_PURCHASED,
        LINE_SERVICE_PRIMARY,
        INSURANCE_PLAN,
        ACCESSORY,
        DEVICE_TAXES,
        DEVICE_SUBSIDY,
        DEVICE_ACCESS_FEE,
        EWASTE_FEE,
        DOWN_PAYMENT,
        ACTIVATION_FEE,
        ACTIVATION_FEE_DISCOUNT
    }
}
