/*
 * Posts push notifications through the system NotificationManager. On Android O and later it first
 * registers the notification's channel at high importance, then gets the Notification from the
 * injected builder and posts it.
 */
package com.alnerel.myaccount.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class XmFirebaseNotificationManager(
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationManager: NotificationManager,
    private val notificationBuilder: NotificationBuilder
) {

    fun areNotificationsEnabled(): Boolean = notificationManagerCompat.areNotificationsEnabled()

    fun showNotification(notification: PushNotification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notification.channel.id,
                notification.channel.title,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        val mNotification = notificationBuilder.build(notification)
        // Every post uses id 0, so each new notification replaces the one still showing.
        notificationManager.notify(0, mNotification)
    }
}
