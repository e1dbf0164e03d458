package com.alnerel.myaccount.model

data class VideoResolution(

    /** indicates if the video resolution toggle is allowed */
    val toggleEligibility: Boolean,

    /** indicates what video resolution is currently active */
    val currentResolution: CurrentResolution?,

    /** holds the reasons for toggle eligibility rejection */
    val denialReasons: List<VideoResolutionDenial>?) {

    /**
     * Only two resolutions exist; when none is known, currentResolution is null instead.
     */
    enum class CurrentResolution {
        HIGH,
        LOW
    }
}
