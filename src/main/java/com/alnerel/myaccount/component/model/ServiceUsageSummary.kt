/*
 * Summarises call, text and data usage for one service type; the megabyte data volume and pass
 * count may be null.
 */
package com.alnerel.myaccount.component.model

data class ServiceUsageSummary(
    val type: ServiceType,
    val callVolume: Int,
    val textVolume: Int,
    val dataVolumeInMb: Float?,
    val numberOfPasses: Int?
) {
    enum class ServiceType {
        DOMESTIC,
        INTERNATIONAL,
        ROAMING,
        MEX_CAN_USAGE,
        GLOBAL_TRAVEL_PASS,
        CANMEX_TRAVEL_PASS
    }
}
