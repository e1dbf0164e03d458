/*
 * One usage record: the amount, location and timestamp text, and an optional cost.
 */
package com.alnerel.myaccount.model

data class DataUsage(
    val dataUsed: Float,
    val location: String,
    val timestamp: String,
    val cost: Float?
)
