/*
 * Lists what any notification needs before it can be posted: an icon, optional title and text, a
 * tap action and a channel.
 */
package com.alnerel.myaccount.notifications

import android.app.PendingIntent
import androidx.annotation.DrawableRes

interface PushNotification {
    /**
     * The annotation targets the getter, so lint checks that implementers return a drawable
     * resource id.
     */
    @get:DrawableRes val smallIcon: Int
    val title: String?
    val subtitle: String?
    val pendingIntent: PendingIntent
    val channel: PushNotificationChannel
}
