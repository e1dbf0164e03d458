/*
 * Pairs a device platform, Android by default, with its notification preferences.
 */
package com.alnerel.myaccount.model

data class NotificationSubscription(
    val type: Type = Type.ANDROID,
    val preferences: List<NotificationPreferences>
) {
    enum class Type {
        ANDROID,
        IOS
    }
}
