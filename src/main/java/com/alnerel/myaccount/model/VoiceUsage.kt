package com.alnerel.myaccount.model

/**
 * Data for a single voice call
 */
data class VoiceUsage(
    val remoteNumber: String,
    val remoteLocation: String?,
    val direction: Direction,
    val timestamp: String,
    val callDuration: Int,
    val cost: Float?
)
