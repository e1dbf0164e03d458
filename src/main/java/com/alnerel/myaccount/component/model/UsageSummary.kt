package com.alnerel.myaccount.component.model

/**
 * [numCalls] The number of calls made.
 * [callMinutes] The number of minutes spent on calls.
 * [numMessages] The number of messages sent.
 * [dataUsageInMb] The amount of data used in megabytes.
 * [voiceCost] The voice fee.
 * [messagesCost] The message fee.
 * [dataCost] The data fee.
 */
data class UsageSummary(
    val numCalls: Int,
    val callMinutes: Int,
    val numMessages: Int,
    val dataUsageInMb: Double,
    val voiceCost: Double,
    val messagesCost: Double,
    val dataCost: Double
)
