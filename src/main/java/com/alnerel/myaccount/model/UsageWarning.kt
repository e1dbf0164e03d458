package com.alnerel.myaccount.model

/**
 * Usage warning threshold and the texts shown with it
 */
data class UsageWarning(
    val usageThresholdInGb: Int,
    val title: String,
    val subtitle: String,
    val continueCtaLabel: String,
    val cancelCtaLabel: String,
    val iconOptions: List<Icon>,
    val body: String
)
