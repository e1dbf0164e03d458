/*
 * Holds one line's identity and status alongside the device seen by billing and the device seen by
 * the network, as immutable data classes. Both device records are nullable and kept apart; the
 * mismatched and networkFeaturesAligned flags are stored values, so nothing here compares the two.
 */
package com.alnerel.myaccount.model

data class LineDevices(
    val id: Id,
    val displayName: String?,
    val lineNumber: String?,
    val provisioningStatus: ProvisioningStatus?,
    val status: LineStatus?,
    val mismatched: Boolean,
    val productId: String?,
    val billerDevice: BillerDevice?,
    val networkDevice: NetworkDevice?
) {

    enum class ProvisioningStatus {
        ACTIVE, SUSPENDED, PENDING, DEACTIVATED
    }

    /**
     * Shares four constants with ProvisioningStatus but adds READY_FOR_ACTIVATION, so the two
     * enums are distinct types and a value moves between them only by mapping on its name.
     */
    enum class LineStatus {
        PENDING, ACTIVE, SUSPENDED, DEACTIVATED, READY_FOR_ACTIVATION
    }

    enum class NetworkDeviceStatus {
        ACTIVE, NDEL, DPP_OUTSTANDING, PENDING, NEWSIM, EXCHANGE, WARRANTY, INSURANCE, UPGRADE, DEFERRED_PORTIN
    }

    data class BillerDevice(
        val id: Id,
        val imei: String,
        val iccId: String,
        val isCdma: Boolean?,
    )

    /**
     * Spells the SIM field iccid, while BillerDevice spells it iccId.
     */
    data class NetworkDevice(
        val id: Id,
        val imei: String,
        val iccid: String,
        val status: NetworkDeviceStatus?,
        val hotLined: String?,
        val associatedLines: AssociatedLines?,
        val isCdma: Boolean?,
        val networkFeaturesAligned: Boolean,
        val productDetails: NetworkDeviceDetails?
    )

    data class AssociatedLines(
        val id: Id?,
        val displayName: String?,
        val lineNumber: String?,
    )

    data class NetworkDeviceDetails(
        val productCode: String?,
        val name: String?,
        val skuCode: String?,
        val slug: String?,
        val model: String?,
        val brand: String?,
        val os: String?,
        val capacity: String?,
        val colorName: String?,
        val category: String?,
        val image: ProductImage?
    )
}
