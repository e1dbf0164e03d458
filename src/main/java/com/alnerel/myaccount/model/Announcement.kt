/*
 * Holds one announcement with its cards, parsed by Moshi, which reads maxDisplayCount from
 * timesToShow and requireInteraction from requireUserInteractionAndroid.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

data class Announcement(
    val id: String,
    val accountTypes: List<String>,
    val analyticsEvent: String,
    @Json(name = "timesToShow") val maxDisplayCount: Int,
    val offerDontShowAgain: Boolean,
    @Json(name = "requireUserInteractionAndroid") val requireInteraction: Boolean = false,
    val cards: List<Card>
)
