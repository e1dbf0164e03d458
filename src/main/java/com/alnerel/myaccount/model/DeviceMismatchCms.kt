/*
 * Holds cards and an analytics event alongside a nullable activation status.
 */
package com.alnerel.myaccount.model

data class DeviceMismatchCms(
    val status: ActivationStatus.Status?,
    val analyticsEvent: String,
    val cards: List<Card>
)
