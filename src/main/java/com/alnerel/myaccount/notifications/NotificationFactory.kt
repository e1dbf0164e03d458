/*
 * Builds PushNotification instances from Firebase messages of two shapes. A message with a
 * notification payload becomes a BillingStatementNotification whose title and text come from that
 * payload. A data-only message becomes an anonymous PushNotification whose text comes from the
 * data map. In both cases the action URI and analytics action from the data map go into a
 * deep-link PendingIntent, and the channel id and title come from app string resources, so both
 * shapes post to the same channel.
 */
package com.alnerel.myaccount.notifications

import android.app.PendingIntent
import com.google.firebase.messaging.RemoteMessage
import com.alnerel.myaccount.R
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.utility.WidgetPendingIntentFactory

class NotificationFactory(private val pendingIntentFactory: WidgetPendingIntentFactory,
                          private val resourceProvider: AppResourceProviders) {

    // Builds from a message that carries a notification payload; the deep link values come from its data.
    fun buildNotificationMessage(remoteMessage: RemoteMessage): PushNotification {
        // Each data key is looked up twice, once for the stored field and once for the
        // PendingIntent. A missing key yields null in both places.
        return BillingStatementNotification(
                R.drawable.ic_logo,
                remoteMessage.notification?.title,
                remoteMessage.notification?.body,
                remoteMessage.data
                        ?.get(NotificationKeys.NOTIFICATION_ACTION_URI_KEY),
                remoteMessage.data
                        ?.get(NotificationKeys.NOTIFICATION_ANALYTICS_ACTION_KEY),
                pendingIntentFactory
                        .createDeepLinkPendingIntent(
                                remoteMessage.data
                                ?.get(NotificationKeys.NOTIFICATION_ACTION_URI_KEY),

                                remoteMessage.data
                                ?.get(NotificationKeys.NOTIFICATION_ANALYTICS_ACTION_KEY)),
                PushNotificationChannel(
                        resourceProvider.strings.getNotificationChannelId(),
                        resourceProvider.strings.getNotificationChannelTitle()))
    }

    // Builds from a data-only message; all displayed values are read from its data map.
    fun buildDataMessage(remoteMessage: RemoteMessage): PushNotification {
        // Unlike BillingStatementNotification, this object keeps identity equality, so two objects
        // built from the same message are never equal.
        return object : PushNotification {

            override val smallIcon: Int = R.drawable.ic_logo
            override val title: String? = remoteMessage.data
                    ?.get(NotificationKeys.NOTIFICATION_DATA_TITLE_KEY)

            override val subtitle: String? = remoteMessage.data
                    ?.get(NotificationKeys.NOTIFICATION_DATA_BODY_KEY)

            private val actionUri: String? = remoteMessage.data
                    ?.get(NotificationKeys.NOTIFICATION_DATA_ACTION_URI_KEY)

            private val analyticsAction: String? = remoteMessage.data
                    ?.get(NotificationKeys.NOTIFICATION_DATA_ANALYTICS_ACTION_KEY)

            /**
             * The PendingIntent is created once, when the object is constructed, from the data map
             * as it is at that moment.
             */
            override val pendingIntent: PendingIntent = pendingIntentFactory
                    .createDeepLinkPendingIntent(
                            remoteMessage.data
                            ?.get(NotificationKeys.NOTIFICATION_DATA_ACTION_URI_KEY),

                            remoteMessage.data
                            ?.get(NotificationKeys.NOTIFICATION_DATA_ANALYTICS_ACTION_KEY))

            override val channel: PushNotificationChannel =
                    PushNotificationChannel(
                            resourceProvider.strings.getNotificationChannelId(),
                            resourceProvider.strings.getNotificationChannelTitle())
        }
    }

    companion object {
        /**
         * Both message shapes use the same key names for the action URI and analytics action. The
         * title and body keys are read only for data-only messages.
         */
        private class NotificationKeys {
            companion object {
                const val NOTIFICATION_ACTION_URI_KEY = "actionUri"
                const val NOTIFICATION_ANALYTICS_ACTION_KEY = "analyticsAction"
                const val NOTIFICATION_DATA_TITLE_KEY = "title"
                const val NOTIFICATION_DATA_BODY_KEY = "body"
                const val NOTIFICATION_DATA_ACTION_URI_KEY = "actionUri"
                const val NOTIFICATION_DATA_ANALYTICS_ACTION_KEY = "analyticsAction"
            }
        }
    }

}
