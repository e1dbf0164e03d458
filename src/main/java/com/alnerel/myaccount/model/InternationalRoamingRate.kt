/*
 * Describes one roaming rate entry: an id, a status, search tags and optional rates, greeting
 * image and gtp fields.
 */
package com.alnerel.myaccount.model

data class InternationalRoamingRate(
    val id: String,
    val status: Status,
    val displayName: String,
    val searchTags: List<String>,
    val rates: Rates?,
    val greetingImage: String?,
    val gtpAvailable: Boolean?,
    val gtpPrice: Float?
) {
    /**
     * Every rate is nullable, so any single service may be absent.
     */
    data class Rates(
        val roamingMinutes: Float?,
        val roamingMessages: Float?,
        val roamingData: Float?,
        val ildMinutes: Float?
    )

    enum class Status {
        STANDARD,
        BLACKLISTED,
        POPULAR
    }
}
