/*
 * Groups a title, subtitle, one of four categories and an analytics action string into one value.
 */
package com.alnerel.myaccount.model

data class TogglePreference(
        val title: String,
        val subtitle: String,
        val type: Type,
        val analyticsAction: String
) {
    enum class Type {
        BILLING,
        ORDER,
        PROMOTIONS,
        USE
    }
}
