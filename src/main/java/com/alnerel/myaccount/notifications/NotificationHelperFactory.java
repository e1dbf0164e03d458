/*
 * Produces MyAccountNotificationPresenter instances from a provider of
 * FirebaseNotificationManager. get asks the provider for a manager on each call and builds a new
 * presenter through newInstance, while create only wraps the provider and builds nothing yet.
 */
package com.alnerel.myaccount.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<MyAccountNotificationPresenter> {
  private final Provider<FirebaseNotificationManager> notificationManagerProvider;

  public NotificationHelperFactory(Provider<FirebaseNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MyAccountNotificationPresenter get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static NotificationHelperFactory create(
      Provider<FirebaseNotificationManager> notificationManagerProvider) {
    return new NotificationHelperFactory(notificationManagerProvider);
  }

  /**
   * Constructs a presenter directly from a manager already in hand, skipping the provider.
   */
  public static MyAccountNotificationPresenter newInstance(FirebaseNotificationManager notificationManager) {
    return new MyAccountNotificationPresenter(notificationManager);
  }
}
