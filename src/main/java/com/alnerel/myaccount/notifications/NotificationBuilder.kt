/*
 * Converts a PushNotification into a platform Notification that is ready to post.
 */
package com.alnerel.myaccount.notifications

import android.app.Notification

interface NotificationBuilder {
    fun build(notification: PushNotification): Notification
}
