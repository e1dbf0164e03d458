package com.alnerel.myaccount.notifications;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This factory yields MyAccountNotificationPresenter, built from a FirebaseNotificationManager,
 * not a DssLoggerCmsService.
 */
public final class DssLoggerCmsService_Factory implements Factory<MyAccountNotificationPresenter> {
  private final Provider<FirebaseNotificationManager> cmsServiceProvider;

  public DssLoggerCmsService_Factory(Provider<FirebaseNotificationManager> cmsServiceProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Returns a new presenter on every call, fetching the manager from its provider each time.
   */
  @Override
  public MyAccountNotificationPresenter get() {
    return newInstance(cmsServiceProvider.get());
  }

  public static DssLoggerCmsService_Factory create(
      Provider<FirebaseNotificationManager> cmsServiceProvider) {
    return new DssLoggerCmsService_Factory(cmsServiceProvider);
  }

  public static MyAccountNotificationPresenter newInstance(
      FirebaseNotificationManager cmsService) {
    return new MyAccountNotificationPresenter(cmsService);
  }
}
