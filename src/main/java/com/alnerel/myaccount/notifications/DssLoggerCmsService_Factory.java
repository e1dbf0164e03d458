/*
 * Produces MyAccountNotificationPresenter objects, the type argument of Factory here, from one
 * FirebaseNotificationManager provider. get() fetches the manager, and newInstance wraps it in a
 * new presenter.
 */
package com.alnerel.myaccount.notifications;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DssLoggerCmsService_Factory implements Factory<MyAccountNotificationPresenter> {
  private final Provider<FirebaseNotificationManager> notificationManagerProvider;

  public DssLoggerCmsService_Factory(Provider<FirebaseNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MyAccountNotificationPresenter get() {
    // Each call yields a new presenter. The manager it receives is whatever the provider returns
    // at that moment.
    return newInstance(notificationManagerProvider.get());
  }

  public static DssLoggerCmsService_Factory create(
      Provider<FirebaseNotificationManager> notificationManagerProvider) {
    return new DssLoggerCmsService_Factory(notificationManagerProvider);
  }

  public static MyAccountNotificationPresenter newInstance(
      FirebaseNotificationManager notificationManager) {
    return new MyAccountNotificationPresenter(notificationManager);
  }
}
