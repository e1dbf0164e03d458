/*
 * Posts notifications to the system. On Android 8.0 and later it first registers the
 * notification's channel, then builds the Notification with the injected NotificationBuilder and
 * hands it to NotificationManager.
 */
package com.alnerel.myaccount.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class FirebaseNotificationManager(
        private val notificationManagerCompat: NotificationManagerCompat,
        private val notificationManager: NotificationManager,
        private val notificationBuilder: NotificationBuilder) {

    fun isNotificationsEnabled(): Boolean  {
        return notificationManagerCompat.areNotificationsEnabled()
    }

    fun showNotification(notification: PushNotification) {
        // Channels exist only from API 26. Creating a channel that already exists leaves the
        // user's settings for it unchanged, so this runs on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(
                            notification.channel.id,
                            notification.channel.title,
                            NotificationManager.IMPORTANCE_HIGH))
        }

        // Every notification uses id 0, so a new one replaces the one already shown instead of
        // stacking beside it.
        notificationManager.notify(0, notificationBuilder.build(notification))
    }

}
