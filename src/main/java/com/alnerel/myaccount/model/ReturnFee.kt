/*
 * Pairs a device return fee amount with the FeeCategory that names its kind of charge.
 */
package com.alnerel.myaccount.model

/**
 * Device return fee
 */
data class ReturnFee(
    val category: FeeCategory,
    val amount: Float
) {
    enum class FeeCategory {
        DAMAGE,
        RESTOCKING,
        UPGRADE
    }
}
