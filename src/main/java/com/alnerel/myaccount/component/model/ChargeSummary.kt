/*
 * Describes one billed charge: an optional name, a category from ChargeType, an amount as a
 * Double, and optional offer id, plan details and usage summary.
 */
package com.alnerel.myaccount.component.model

data class ChargeSummary(
    val name: String?,
    val type: ChargeType,
    val amount: Double,
    val tipOfferId: String?,
    val planDetails: LinePlanSummary?,
    val serviceUsageSummary: ServiceUsageSummary?
) {
    /**
     * Categories a charge can fall under; a charge has exactly one, and it is never null.
     */
    enum class ChargeType {
        PLAN_DATA,
        DEVICE,
        INSURANCE,
        DOMESTIC_SERVICE,
        INTERNATIONAL_SERVICE,
        ROAMING_SERVICE,
        NO_WIRELINE_SURCHARGE,
        DEVICE_SUBSIDY,
        DEVICE_ACCESS_FEE,
        MEX_CAN_PASS,
        HD_PASS,
        GLOBAL_TRAVEL_PASS,
        CANMEX_TRAVEL_PASS,
        ACTIVATION_FEE,
        ACTIVATION_FEE_DISCOUNT,
        TEXT,
        MEXICO,
        ACCESSORY,
        MEXICO_INSTALLMENT,
        INTER_AIR_TALK,
        INTER_AIR_TALK_TRAVEL,
        INTER_AIRTALK_WEEKLY,
        INTER_AIRTALK_DAILY
    }
}
