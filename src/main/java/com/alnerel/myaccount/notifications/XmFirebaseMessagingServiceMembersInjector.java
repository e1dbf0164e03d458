package com.alnerel.myaccount.notifications;

import com.alnerel.myaccount.auth.TokenManager;
import com.alnerel.myaccount.config.RemoteConfig;
import com.alnerel.myaccount.utility.TaskServiceScheduler;

/**
 * Each method fills one service field, but the method names differ from the fields
 * (injectTokenHandler sets notificationSubscriptionStore), so match them by field.
 */
public final class XmFirebaseMessagingServiceMembersInjector implements
    dagger.MembersInjector<XmFirebaseMessagingService> {
  public static void injectNotificationHelper(XmFirebaseMessagingService instance,
      MyAccountNotificationPresenter myAccountNotificationPresenter) {
    instance.myAccountNotificationPresenter = myAccountNotificationPresenter;
  }

  public static void injectMessageHandler(XmFirebaseMessagingService instance,
      NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  public static void injectTokenHandler(XmFirebaseMessagingService instance,
      NotificationSubscriptionStore notificationSubscriptionStore) {
    instance.notificationSubscriptionStore = notificationSubscriptionStore;
  }

  public static void injectRemoteConfig(XmFirebaseMessagingService instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Stores a TokenManager in authManager; a later call overwrites an earlier one, and null is
   * stored unchanged.
   */
  public static void injectAuthManager(XmFirebaseMessagingService instance,
      TokenManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectTaskScheduler(XmFirebaseMessagingService instance,
      TaskServiceScheduler taskScheduler) {
    instance.taskScheduler = taskScheduler;
  }
}
