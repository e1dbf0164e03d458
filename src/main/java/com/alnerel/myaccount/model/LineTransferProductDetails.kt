/*
 * Holds product details for a line transfer; image and the 5G flag may be null.
 */
package com.alnerel.myaccount.model

data class LineTransferProductDetails(
    val skuCode: String,
    val model: String,
    val brand: String,
    val os: DeviceOS,
    val capacity: String,
    val colorName: String,
    val image: ProductImage?,
    val is5GCapable: Boolean?) {

    /**
     * Only these three operating systems can be represented.
     */
    enum class DeviceOS{ANDROID, IOS, WATCHOS}
}
