package com.alnerel.myaccount.model

/** Data class representing the content for Confirmation. */
data class Confirmation(
    val title: String,
    val subtitle: String,
    val ctaLabel: String,
    val ctaProgressLabel: String,
    val cancelCtaLabel: String,
    val bulletPoints: List<DetailBullet>
)
