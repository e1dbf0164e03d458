/*
 * Holds one charge: a required category from the nested enum, plus a name, offer id, price, plan
 * details and usage detail, any of which may be null.
 */
package com.alnerel.myaccount.model

data class ChargeItem(
    val name: String?,
    val chargeCategory: ChargeCategory,
    val tipOfferId: String?,
    val price: Float?,
    val planDetails: StatementLinePlan?,
    val usageDetail: UsageChargeDetail?,
) {
    enum class ChargeCategory {
        DEVICE_FINANCED,
        LINE_SERVICE_PRIMARY,
        INSURANCE_PLAN,
        NO_WIRELINE_SURCHARGE,

        DOMESTIC_CHARGE,
        INTERNATIONAL_CHARGE,
        ROAMING_CHARGE,

        DEVICE_SUBSIDY,
        DEVICE_ACCESS_FEE,

        MEX_CAN_PASS,
        HD_PASS,
        GLOBAL_TRAVEL_PASS,
        CANMEX_TRAVEL_PASS,

        ACTIVATION_FEE,
        ACTIVATION_FEE_DISCOUNT,
    }

    /**
     * Text and voice volumes are always present as counts, while data consumed and number of
     * passes may be null.
     */
    data class UsageChargeDetail(
        val textVolume: Int,
        val voiceVolume: Int,
        val dataConsumed: Float?,
        val numberOfPasses: Int?,
    )
}
