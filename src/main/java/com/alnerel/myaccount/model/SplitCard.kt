/*
 * Holds optional card text and bullets; both border flags default to true unless null is passed
 * explicitly.
 */
package com.alnerel.myaccount.model

data class SplitCard(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val showBorder: Boolean? = true,
    val showVerticalSeparator: Boolean? = true,
    val bulletPoints: List<DetailBullet>?,
)
