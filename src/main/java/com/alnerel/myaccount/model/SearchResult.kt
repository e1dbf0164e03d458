package com.alnerel.myaccount.model

import com.squareup.moshi.Json

/**
 * Search result; snake_case properties match the JSON keys.
 */
data class SearchResult(
    val title: String,
    val url: String?,
    val source: String,
    @Json(name = "support_id") val supportId: String,
    @Json(name = "click_callback_id") val clickCallbackId: String,
    @Json(name = "rating_callback_id") val ratingCallbackId: String,
    @Json(name = "content_id") val contentId: Int,
    val preview_text: String?,
    val subcategory_name: String?,
    val section_name: String?,
    val image_url: String?,
    val labels: List<String>?
)
