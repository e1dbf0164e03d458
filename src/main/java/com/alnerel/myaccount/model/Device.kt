/*
 * Model of one device on an account: identifiers, a required lifecycle status, device type and SIM
 * type, plus optional payment, insurance and subsidy plans.
 */
package com.alnerel.myaccount.model

data class Device(
    val id: Id?,
    val imei: String?,
    val iccId: String?,
    val status: Status,
    val byod: Boolean?,
    val orderId: Id?,
    val upgradeEligible: Boolean,
    val productDetails: ProductDetails,
    val devicePaymentPlan: DevicePaymentPlan?,
    val insurancePlan: InsurancePlan?,
    val deviceType: DeviceType,
    val subsidy: Subsidy?,
    val simType: SIMType
) {
    /**
     * Status is non-null, so every Device carries exactly one of these values.
     */
    enum class Status {
        ACTIVE,
        NDEL,
        DPP_OUTSTANDING,
        BYOD_EXCHANGE,
        PENDING,
        NEWSIM,
        EXCHANGE,
        WARRANTY,
        INSURANCE,
        UPGRADE,
        SWAP,
        DEACTIVATED
    }

    enum class DeviceType {
        PHONE,
        TABLET,
        SMART_WATCH
    }

    enum class SIMType {
        ESIM,
        PSIM
    }
}
