/*
 * Passes each notification to FirebaseNotificationManager for display and adds no logic of its
 * own.
 */
package com.alnerel.myaccount.notifications

class MyAccountNotificationPresenter(private val xmFirebaseNotificationManager: FirebaseNotificationManager) {

    fun show(notification: PushNotification) {
        xmFirebaseNotificationManager.showNotification(notification)
    }

}
