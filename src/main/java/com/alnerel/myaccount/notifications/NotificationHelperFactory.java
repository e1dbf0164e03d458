package com.alnerel.myaccount.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces MyAccountNotificationPresenter instances, a new one per get(), each wrapping the
 * notification manager the provider currently returns.
 */
public final class NotificationHelperFactory implements Factory<MyAccountNotificationPresenter> {
  private final Provider<XmFirebaseNotificationManager> notificationManagerProvider;

  public NotificationHelperFactory(Provider<XmFirebaseNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MyAccountNotificationPresenter get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static NotificationHelperFactory create(
      Provider<XmFirebaseNotificationManager> notificationManagerProvider) {
    return new NotificationHelperFactory(notificationManagerProvider);
  }

  public static MyAccountNotificationPresenter newInstance(XmFirebaseNotificationManager notificationManager) {
    return new MyAccountNotificationPresenter(notificationManager);
  }
}
