/*
 * Holds one line's summary: its key and name, its line and provisioning states, a required
 * mismatch flag, a product id, and the device as the biller and the network each record it. Every
 * nested data class declares Serializable, and the outer type is also a ComponentModel.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

data class LineDevicesSummary(
    val key: String,
    val displayName: String?,
    val lineNumber: String?,
    val provisioningStatus: ProvisioningStatus?,
    val status: LineStatus?,
    val mismatched: Boolean,
    val productId: String?,
    val billerDevice: BillerDevice?,
    val networkDevice: NetworkDevice?
) : ComponentModel, Serializable {

    /**
     * This is a separate enum from the top-level LineStatus in this package and adds
     * READY_FOR_ACTIVATION, so mapping between the two must handle that value explicitly.
     */
    enum class LineStatus {
        PENDING,
        ACTIVE,
        SUSPENDED,
        DEACTIVATED,
        READY_FOR_ACTIVATION
    }

    enum class ProvisioningStatus {
        ACTIVE,
        SUSPENDED,
        PENDING,
        DEACTIVATED
    }

    data class AssociatedLines(
        val associatedLinesKey: String?,
        val displayName: String?,
        val lineNumber: String?
    ) : Serializable

    enum class NetworkDeviceStatus {
        ACTIVE,
        NDEL,
        DPP_OUTSTANDING,
        PENDING,
        NEWSIM,
        EXCHANGE,
        WARRANTY,
        INSURANCE,
        UPGRADE,
        DEFERRED_PORTIN
    }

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
        val image: ImageSummary?
    ) : Serializable

    /**
     * A nullable isCdma allows three states (true, false or null), while imei and iccId must be
     * non-null.
     */
    data class BillerDevice(
        val key: String,
        val imei: String,
        val iccId: String,
        val isCdma: Boolean?
    ) : Serializable

    /**
     * The field is spelled iccid here and iccId in BillerDevice, and networkFeaturesAligned is
     * required while most other fields may be null.
     */
    data class NetworkDevice(
        val key: String,
        val imei: String,
        val iccid: String,
        val status: NetworkDeviceStatus?,
        val hotLined: String?,
        val associatedLines: AssociatedLines?,
        val isCdma: Boolean?,
        val networkFeaturesAligned: Boolean,
        val productDetails: NetworkDeviceDetails?
    ) : Serializable
}
