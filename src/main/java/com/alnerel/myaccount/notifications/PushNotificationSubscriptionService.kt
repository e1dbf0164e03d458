/*
 * Registers a job service that runs NotificationSubscriptionsTask through TaskJobService.
 */
package com.alnerel.myaccount.notifications

import android.annotation.SuppressLint
import app.service.TaskJobService

@SuppressLint("Registered")
class PushNotificationSubscriptionService : TaskJobService<NotificationSubscriptionsTask>() {
    companion object {

    }
}
