package com.alnerel.myaccount.model

data class VideoResolutionDenial(

    /** Denial code for Video resolution change eligibility */
    val code: ResolutionDenialCode,

    /** reason for the denial */
    val reason: String) {

    /**
     * Why the toggle was refused: segment, inactive line, device, rate plan or pending order.
     */
    enum class ResolutionDenialCode {
        VIDRESELIG_INVALID_SEGMENT,
        VIDRESELIG_LINE_INACTIVE,
        VIDRESELIG_INVALID_DEVICE,
        VIDRESELIG_INVALID_RATEPLAN,
        VIDRESELIG_PENDING_ORDER
    }
}
