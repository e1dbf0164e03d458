/*
 * Request body that sends a new Firebase token with optional preferences; the type defaults to
 * ANDROID.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

data class NotificationRefreshTokenRequest(
    @Json(name = "id") val newFirebaseToken: String,
    val preferences: List<NotificationPreferences>?,
    val type: NotificationSubscription.Type = NotificationSubscription.Type.ANDROID
)
