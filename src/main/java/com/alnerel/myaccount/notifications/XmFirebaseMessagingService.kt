/*
 * Receives Firebase messages and token changes for the app. Each incoming message becomes a
 * PushNotification through NotificationFactory and is shown through
 * MyAccountNotificationPresenter. A new token marks the subscription for refresh, and when remote
 * config enables push and the user is logged in, it schedules a subscription task. Dependencies
 * are injected in onCreate, so they are unset until that has run.
 */
package com.alnerel.myaccount.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.utility.TaskServiceScheduler
import javax.inject.Inject

class XmFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var remoteConfig: config.RemoteConfig

    @Inject
    lateinit  var taskServiceScheduler: TaskServiceScheduler

    @Inject
    lateinit var notificationSubscriptionStore: NotificationSubscriptionStore

    @Inject
    lateinit var myAccountNotificationPresenter: MyAccountNotificationPresenter

    @Inject
    lateinit var notificationFactory: NotificationFactory


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val pushNotification: PushNotification

        // The presence of a notification payload picks the builder: a message with one is built
        // from it, and any other message is built from the data map alone.
        if(remoteMessage.notification != null) {
            timber.log.Timber.d("Remote notification message received.")
            pushNotification = notificationFactory.buildNotificationMessage(remoteMessage)

        } else {
            timber.log.Timber.d("Remote data message received.")
            pushNotification = notificationFactory.buildDataMessage(remoteMessage)
        }

        myAccountNotificationPresenter.show(pushNotification)
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the lateinit fields are set before the service
        // handles any message or token.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        timber.log.Timber.d("Firebase Instance ID  - $newToken")

        // The flag is stored before the checks below, so it stays set even when no task is
        // scheduled now.
        notificationSubscriptionStore.setRefreshSubscription(true)

        if (remoteConfig.isPushNotificationsEnabled) {
            if (authManager.isLoggedIn()) {
                taskServiceScheduler.schedulePushNotificationSubscription()
            }
        }
    }
}
