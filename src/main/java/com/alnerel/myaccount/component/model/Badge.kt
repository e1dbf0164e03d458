/*
 * Badge with optional text and icons, whose outline flag defaults to true.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    val badgeText: String?,
    val iconOptions: List<Icon>?,
    val isOutlineExists: Boolean? = true
)
