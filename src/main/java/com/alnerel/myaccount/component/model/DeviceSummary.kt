/*
 * Immutable component model describing one device: identifiers, status, financing figures,
 * insurance and trade-in data, image details and hardware traits, with nested enums fixing the
 * allowed values.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Most fields are nullable and must be checked; only displayName, status, isFinanced,
 * hasActiveInsurancePlan, deviceType, is5GCapable and simType are always present.
 */
data class DeviceSummary(
    val deviceKey: String?,
    val deviceValue: String?,
    val displayName: String,
    val imei: String?,
    val iccid: String?,
    val status: Status,
    val name: String?,
    val brand: String?,
    val os: DeviceOS?,
    val isFinanced: Boolean,
    val remainingPaymentCount: Int?,
    val paymentDueAmount: Float?,
    val remainingBalance: Float?,
    val dppKey: String?,
    val hasActiveInsurancePlan: Boolean,
    val tradeInOfferId: String?,
    val subsidyStatus: SubsidyStatus?,
    val imageUrl: String?,
    val imageAltText: String?,
    val isByod: Boolean?,
    val capacity: String?,
    val color: String?,
    val deviceType: DeviceType,
    val is5GCapable: Boolean,
    val simType: SIMType
) : ComponentModel {

    /**
     * The EnumNaming lint check is suppressed for the status values below.
     */
    @Suppress("EnumNaming")
    enum class Status {
        ACTIVE,
        NDEL,
        DPP_OUTSTANDING,
        PENDING,
        NEWSIM,
        EXCHANGE,
        WARRANTY,
        INSURANCE,
        UPGRADE,
        SWAP,
        BYOD_EXCHANGE,
        DEACTIVATED,
        SUSPENDED
    }

    /**
     * The subsidyStatus field is nullable, so a device may have neither value.
     */
    enum class SubsidyStatus {
        NEW,
        ACTIVE
    }

    enum class DeviceOS {
        ANDROID,
        IOS,
        WATCHOS
    }

    enum class SIMType {
        ESIM,
        PSIM
    }

    enum class DeviceType {
        PHONE,
        TABLET,
        SMART_WATCH
    }
}
