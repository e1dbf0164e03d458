/*
 * Builds DssLoggerClient objects for Dagger from six providers: a logging service, user settings,
 * a CMS logging service, app resources, app configuration and the Android Application. The
 * constructor or the static create method stores the providers. get() then pulls one value from
 * each provider and hands them to newInstance, which calls the DssLoggerClient constructor.
 * newInstance can also be called directly with ready-made values, bypassing the providers.
 */
package com.alnerel.myaccount.model;

import android.app.Application;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.user.UserSettingsManager;

import app.config.AppConfiguration;

import api.DssLoggerCmsService;
import api.DssLoggerService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DssLoggerClient_Factory implements Factory<DssLoggerClient> {
  private final Provider<DssLoggerService> dssLoggerServiceProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Application> applicationProvider;

  public DssLoggerClient_Factory(Provider<DssLoggerService> dssLoggerServiceProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<Application> applicationProvider) {
    this.dssLoggerServiceProvider = dssLoggerServiceProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.dssLoggerCmsServiceProvider = dssLoggerCmsServiceProvider;
    this.resourceProvider = resourceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DssLoggerClient get() {
    // Each call asks every provider once, in parameter order from left to right, and constructs a
    // new DssLoggerClient. Whether the six dependencies are shared between clients depends only on
    // what the providers return.
    return newInstance(dssLoggerServiceProvider.get(), userSettingsManagerProvider.get(), dssLoggerCmsServiceProvider.get(), resourceProvider.get(), appConfigurationProvider.get(), applicationProvider.get());
  }

  public static DssLoggerClient_Factory create(
      Provider<DssLoggerService> dssLoggerServiceProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to calling the constructor with the same six providers in the same order.
    return new DssLoggerClient_Factory(dssLoggerServiceProvider, userSettingsManagerProvider, dssLoggerCmsServiceProvider, resourceProvider, appConfigurationProvider, applicationProvider);
  }

  public static DssLoggerClient newInstance(DssLoggerService dssLoggerService,
      UserSettingsManager userSettingsManager, DssLoggerCmsService dssLoggerCmsService,
      AppResourceProviders resourceProvider, AppConfiguration appConfiguration,
      Application application) {
    // The argument order must match the DssLoggerClient constructor. Changing that constructor's
    // signature means changing this call and get() together.
    return new DssLoggerClient(dssLoggerService, userSettingsManager, dssLoggerCmsService, resourceProvider, appConfiguration, application);
  }
}
