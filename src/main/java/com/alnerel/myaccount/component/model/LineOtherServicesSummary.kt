/*
 * Pairs a line's other-services status codes with the cards built for them; unlike
 * LineDevicesSummary, it is neither a ComponentModel nor Serializable.
 */
package com.alnerel.myaccount.component.model

data class LineOtherServicesSummary(
    val codes: List<String>,
    val cards: List<Card>
) {
    /**
     * Codes are held as plain strings, so turning one into this enum needs a name lookup, and
     * valueOf throws IllegalArgumentException for an unknown name.
     */
    enum class Code {
        DATA_SAVER_OFF,
        DATA_SAVER_ON,
        HD_PASS_INACTIVE,
        HD_PASS_ACTIVE,
        HD_PASS_PENDING_REMOVAL,
        GTP_INACTIVE,
        GTP_SELECTED,
        GTP_ACTIVE,
        GTP_ACTIVE_REMOVED,
        MEX_CAN_PASS_INACTIVE,
        MEX_CAN_PASS_ACTIVE,
        MEX_CAN_PASS_PENDING_REMOVAL,
        MESSAGE_PENDING,
        MESSAGE_SUSPENDED,
        MESSAGE_DEACTIVATED,
        VIDEO_STREAMING_HIGH,
        VIDEO_STREAMING_LOW,
        VIDEO_STREAMING_PENDING
    }
}
