/*
 * Value for a switch outcome's texts, optional CTA labels and icon options.
 */
package com.alnerel.myaccount.model

data class SwitchResult(
    val title: String,
    val subtitle: String,
    val ctaLabel: String?,
    val retryCtaLabel: String?,
    val cancelCtaLabel: String?,
    val iconOptions: List<Icon>
)
