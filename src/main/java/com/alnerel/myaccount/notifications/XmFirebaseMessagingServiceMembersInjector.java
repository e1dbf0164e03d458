/*
 * Fills six fields of an XmFirebaseMessagingService from providers held since construction.
 * injectMembers calls get on each provider once per call, in the order presenter, notification
 * factory, subscription store, remote config, auth manager and task scheduler, and hands each
 * value to the matching static method. Those static methods can also be called directly with
 * values already in hand. A provider that throws stops the sequence, so fields written before it
 * stay set and later ones stay unset.
 */
package com.alnerel.myaccount.notifications;

import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.utility.TaskServiceScheduler;
import config.RemoteConfig;
import javax.inject.Provider;

/**
 * Each method fills the one service field that it is named after (injectTaskScheduler sets
 * taskServiceScheduler).
 */
public final class XmFirebaseMessagingServiceMembersInjector implements
    dagger.MembersInjector<XmFirebaseMessagingService> {
  /**
   * One provider per injected field; each is read only inside injectMembers.
   */
  private final Provider<MyAccountNotificationPresenter> myAccountNotificationPresenterProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationSubscriptionStore> notificationSubscriptionStoreProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<TaskServiceScheduler> taskSchedulerProvider;

  /**
   * Keeps the six providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public XmFirebaseMessagingServiceMembersInjector(
      Provider<MyAccountNotificationPresenter> myAccountNotificationPresenterProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationSubscriptionStore> notificationSubscriptionStoreProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<TaskServiceScheduler> taskSchedulerProvider) {
    this.myAccountNotificationPresenterProvider = myAccountNotificationPresenterProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationSubscriptionStoreProvider = notificationSubscriptionStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
  }

  /**
   * Each call asks every provider anew, so two injected services may receive the same objects or
   * different ones, depending on what the providers return.
   */
  @Override
  public void injectMembers(XmFirebaseMessagingService instance) {
    injectMyAccountNotificationPresenter(instance, myAccountNotificationPresenterProvider.get());
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectNotificationSubscriptionStore(instance, notificationSubscriptionStoreProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    // The task scheduler comes last, after the auth manager; reordering these calls changes which
    // fields are already set if a provider fails partway.
    injectTaskScheduler(instance, taskSchedulerProvider.get());
  }

  /**
   * Each of these methods is a plain field write with no checks: a null instance throws
   * NullPointerException, and a null value is stored as is.
   */
  public static void injectMyAccountNotificationPresenter(XmFirebaseMessagingService instance,
      MyAccountNotificationPresenter myAccountNotificationPresenter) {
    instance.myAccountNotificationPresenter = myAccountNotificationPresenter;
  }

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

  /**
   * Stores an AuthManager in authManager; a later call overwrites an earlier one, and null is
   * stored unchanged.
   */
  public static void injectAuthManager(XmFirebaseMessagingService instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectTaskScheduler(XmFirebaseMessagingService instance,
      TaskServiceScheduler taskScheduler) {
    instance.taskServiceScheduler = taskScheduler;
  }
}
