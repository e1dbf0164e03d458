/*
 * Describes one charge: a required type plus nullable name, price and unlimited flag, and a waive
 * flag defaulting to null.
 */
package com.alnerel.myaccount.model

data class Charge(
    val type: Type,
    val name: String?,
    val price: Float?,
    val isUnlimited: Boolean?,
    val waive: Boolean? = null
) {
    /**
     * Eleven fixed charge kinds; every Charge must carry one.
     */
    enum class Type {
        DEVICE_FINANCED,
        DEVICE_PURCHASED,
        LINE_SERVICE_PRIMARY,
        INSURANCE_PLAN,
        ACCESSORY,
        DEVICE_SUBSIDY,
        DEVICE_ACCESS_FEE,
        EWASTE_FEE,
        DOWN_PAYMENT,
        ACTIVATION_FEE,
        ACTIVATION_FEE_DISCOUNT
    }
}
