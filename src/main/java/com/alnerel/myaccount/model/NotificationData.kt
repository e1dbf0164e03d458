/*
 * Bundles notification cards together with a list of toggle preferences.
 */
package com.alnerel.myaccount.model

data class NotificationData(
        val cards: List<Card>,
        val preferences: List<TogglePreference>
)
