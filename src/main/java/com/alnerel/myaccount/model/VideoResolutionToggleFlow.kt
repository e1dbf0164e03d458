package com.alnerel.myaccount.model

/**
 * Resolution is held as plain text, not a CurrentResolution value.
 */
data class VideoResolutionToggleFlow(

    /** indicates what video resolution is flowed through */
    val resolution: String
)
