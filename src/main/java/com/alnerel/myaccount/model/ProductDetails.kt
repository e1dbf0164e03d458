/*
 * Describes a device product; every field is nullable except is5GCapable, which has no default and
 * must be supplied.
 */
package com.alnerel.myaccount.model

data class ProductDetails(
        val skuCode: String?,
        val model: String?,
        val brand: String?,
        val os: DeviceOS?,
        val capacity: String?,
        val colorName: String?,
        val image: ProductImage?,
        val is5GCapable: Boolean
) {
    /**
     * Only these three operating systems can be represented; the os property may also be null.
     */
    enum class DeviceOS {
        ANDROID, IOS, WATCHOS
    }
}
