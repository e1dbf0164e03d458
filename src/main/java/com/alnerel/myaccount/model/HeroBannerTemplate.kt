/*
 * Holds a hero banner template parsed by Moshi: header texts, a call-to-action button and an image
 * set, keyed by id.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

data class HeroBannerTemplate(
    val id: String,
    val currentCycle: String?,
    val header: String?,
    val subheader: String?,
    val ctaButton: CtaButton?,
    val image: HeroStateImage?
) {

    data class CtaButton(
        val label: String,
        val uriKey: String?,
        val url: String?
    )

    /**
     * Moshi reads these from the JSON keys part1 to part3; only the first URL is non-nullable.
     */
    data class HeroStateImage(
        @Json(name = "part1") val imageOneUrl: String,
        @Json(name = "part2") val imageTwoUrl: String?,
        @Json(name = "part3") val imageThreeUrl: String?
    )
}
