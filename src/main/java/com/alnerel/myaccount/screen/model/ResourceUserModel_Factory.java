/*
 * Supplies ProtectionPlanDetailsModelFactory objects to Dagger from providers of an ApiClient, an
 * IconResolver and a UserSettingsManager. get() reads each provider once, and newInstance passes
 * the three values, in that order, to the ProtectionPlanDetailsModelFactory constructor. create
 * returns a factory equivalent to one built with the constructor.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.IconResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResourceUserModel_Factory implements Factory<ProtectionPlanDetailsModelFactory> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<IconResolver> resourcesFinderProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  public ResourceUserModel_Factory(Provider<ApiClient> clientProvider,
      Provider<IconResolver> resourcesFinderProvider,
      Provider<UserSettingsManager> userSettingsProvider) {
    this.clientProvider = clientProvider;
    this.resourcesFinderProvider = resourcesFinderProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ProtectionPlanDetailsModelFactory get() {
    // Each call builds a separate object. The user settings manager is whatever its provider
    // returns at call time, so whether it is shared depends on that provider.
    return newInstance(clientProvider.get(), resourcesFinderProvider.get(), userSettingsProvider.get());
  }

  public static ResourceUserModel_Factory create(Provider<ApiClient> clientProvider,
      Provider<IconResolver> resourcesFinderProvider,
      Provider<UserSettingsManager> userSettingsProvider) {
    return new ResourceUserModel_Factory(clientProvider, resourcesFinderProvider, userSettingsProvider);
  }

  public static ProtectionPlanDetailsModelFactory newInstance(ApiClient client,
      IconResolver resourcesFinder, UserSettingsManager userSettings) {
    // The IconResolver arrives as resourcesFinder and the UserSettingsManager as userSettings. The
    // constructor binds them by position only.
    return new ProtectionPlanDetailsModelFactory(client, resourcesFinder, userSettings);
  }
}
