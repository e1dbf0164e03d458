/*
 * Turns a PushNotification into a platform Notification with NotificationCompat on the
 * notification's channel, so that it is dismissed on tap and alerts only once.
 */
package com.alnerel.myaccount.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

class AndroidNotificationBuilder(private val applicationContext: Context) : NotificationBuilder {

    override fun build(notification: PushNotification): Notification {
        // On Android O and later, this channel id must match a channel that was registered before
        // the notification is posted.
        return NotificationCompat.Builder(applicationContext, notification.channel.id).apply {
            setSmallIcon(notification.smallIcon)
            setContentTitle(notification.title)
            setContentText(notification.subtitle)
            setAutoCancel(true)
            setContentIntent(notification.pendingIntent)
            setOnlyAlertOnce(true)
            setPriority(Notification.PRIORITY_HIGH)
            setDefaults(Notification.DEFAULT_ALL)
        }.build()
    }
}
