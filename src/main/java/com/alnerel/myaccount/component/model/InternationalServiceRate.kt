/*
 * Component model for one international rate entry: a display name, search tags, optional roaming
 * minute, message and data values, ildMinutes, an image, gtp fields and a status.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class InternationalServiceRate(
    val id: String,
    val status: Status,
    val displayName: String,
    val searchTags: List<String>,
    val roamingMinutes: Float?,
    val roamingMessages: Float?,
    val roamingData: Float?,
    val ildMinutes: Float?,
    val imageUrl: String?,
    val gtpAvailable: Boolean?,
    val gtpPrice: Float?
) : ComponentModel {

    enum class Status {
        STANDARD, BLACKLISTED, POPULAR
    }
}
