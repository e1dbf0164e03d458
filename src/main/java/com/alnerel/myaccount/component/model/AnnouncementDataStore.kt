/*
 * Records an announcement's id, how often it was shown, its do-not-show flag and its state,
 * serialized with Moshi.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementDataStore(
    val id: String,
    val timesShown: Int,
    val doNotShow: Boolean,
    val state: AnnouncementState
) {
    enum class AnnouncementState {
        ACTIVE, PENDING
    }
}
