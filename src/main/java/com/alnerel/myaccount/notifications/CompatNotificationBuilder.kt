/*
 * Turns any PushNotification into a platform Notification through NotificationCompat, posting it
 * on the channel whose id the notification carries.
 */
package com.alnerel.myaccount.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

class CompatNotificationBuilder(private val applicationContext: Context) : NotificationBuilder {

    /**
     * On Android 8.0 and later, the channel id must match a channel created before the
     * notification is posted. Auto-cancel removes the notification when it is tapped, and high
     * priority with all defaults asks for sound, vibration and lights on older releases.
     */
    override fun build(notification: PushNotification): Notification =
                   NotificationCompat.Builder(applicationContext, notification.channel.id)
                      .setSmallIcon(notification.smallIcon)
                      .setContentTitle(notification.title)
                      .setContentText(notification.subtitle)
                      .setAutoCancel(true)
                      .setContentIntent(notification.pendingIntent)
                      .setShowWhen(true)
                      .setPriority(NotificationCompat.PRIORITY_HIGH)
                      .setDefaults(NotificationCompat.DEFAULT_ALL)
                      .build()

}
