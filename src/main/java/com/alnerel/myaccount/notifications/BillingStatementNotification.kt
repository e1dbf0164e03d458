/*
 * Holds the display values and deep-link data of one push notification built from a notification
 * payload. Two instances are equal only when all seven constructor values match, and hashCode
 * mixes the same seven values so that equal instances hash alike.
 */
package com.alnerel.myaccount.notifications

import android.app.PendingIntent
import androidx.annotation.DrawableRes

class BillingStatementNotification(
        @DrawableRes override val smallIcon: Int,
        override val title: String?,
        override val subtitle: String?,
        val actionUri: String?,
        val analyticsAction: String?,
        override val pendingIntent: PendingIntent,
        override val channel: PushNotificationChannel
) : PushNotification {

    /**
     * Compares one property at a time and stops at the first difference; two nullable strings
     * count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingStatementNotification) return false

        if (smallIcon != other.smallIcon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (actionUri != other.actionUri) return false
        if (analyticsAction != other.analyticsAction) return false
        if (pendingIntent != other.pendingIntent) return false
        if (channel != other.channel) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the icon resource id and folds in each later field with the factor 31,
        // counting a null string as 0.
        var result = smallIcon
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (actionUri?.hashCode() ?: 0)
        result = 31 * result + (analyticsAction?.hashCode() ?: 0)
        result = 31 * result + pendingIntent.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillingStatementNotification(smallIcon=$smallIcon, title=$title, " +
                "subtitle=$subtitle, actionUri=$actionUri, analyticsAction=$analyticsAction, " +
                "pendingIntent=$pendingIntent, channel=$channel)"
    }

}
