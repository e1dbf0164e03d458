/*
 * Holds optional SMS and email contacts for notifications; either may be null.
 */
package com.alnerel.myaccount.model

data class NotificationContacts(
        val sms: String?,
        val email: String?
)
