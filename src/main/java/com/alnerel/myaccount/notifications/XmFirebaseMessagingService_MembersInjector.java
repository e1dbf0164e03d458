/*
 * Static setters that place six dependencies directly into fields of an existing
 * XmFirebaseMessagingService: an auth manager, a notification presenter, a notification factory, a
 * subscription store, remote config and a task scheduler. Each method writes one field and reads
 * nothing, so the setters can run in any order. A field keeps its prior value until its matching
 * setter runs. Because the fields are assigned directly from this class, they must not be private
 * in the service.
 */
package com.alnerel.myaccount.notifications;

import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.utility.TaskServiceScheduler;

import config.RemoteConfig;

// Setters that inject the dependencies of XmFirebaseMessagingService.
public final class XmFirebaseMessagingService_MembersInjector {
  public static void injectAuthManager(XmFirebaseMessagingService instance,
      AuthManager authManager) {
    // A setter overwrites any earlier value, so calling it twice leaves the last argument in
    // place.
    instance.authManager = authManager;
  }

  public static void injectMyAccountNotificationPresenter(XmFirebaseMessagingService instance,
      MyAccountNotificationPresenter myAccountNotificationPresenter) {
    instance.myAccountNotificationPresenter = myAccountNotificationPresenter;
  }

  /**
   * Sets the notificationFactory field.
   */
  public static void injectNotificationFactory(XmFirebaseMessagingService instance,
      NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  public static void injectNotificationSubscriptionStore(XmFirebaseMessagingService instance,
      NotificationSubscriptionStore notificationSubscriptionStore) {
    instance.notificationSubscriptionStore = notificationSubscriptionStore;
  }

  public static void injectRemoteConfig(XmFirebaseMessagingService instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectTaskScheduler(XmFirebaseMessagingService instance,
      TaskServiceScheduler taskServiceScheduler) {
    instance.taskServiceScheduler = taskServiceScheduler;
  }
}
