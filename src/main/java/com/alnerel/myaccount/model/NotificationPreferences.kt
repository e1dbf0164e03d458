/*
 * Switches one notification category on or off through its status flag.
 */
package com.alnerel.myaccount.model

data class NotificationPreferences(
    val category: Category,
    val status: Boolean
) {
    enum class Category {
        BILLING, ORDER, PROMOTIONS, USE
    }
}
