/*
 * Supplies DevicesLandingModel objects to Dagger from four providers: ApiClient,
 * AppResourceProviders, IconResolver and CoroutineLauncher. get() draws one value from each, and
 * newInstance forwards them to the DevicesLandingModel constructor. Here the CoroutineLauncher
 * comes last, while ApiScopedModel_Factory, BillingLandingModel_Factory and
 * DeviceDetailsModelFactory_Factory take it second. The parameter order in the constructor,
 * create, get() and newInstance must therefore be kept in step.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.IconResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DevicesLandingModel_Factory implements Factory<DevicesLandingModel> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<IconResolver> resourcesFinderProvider;

  private final Provider<CoroutineLauncher> scopeProvider;

  public DevicesLandingModel_Factory(Provider<ApiClient> clientProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<IconResolver> resourcesFinderProvider,
      Provider<CoroutineLauncher> scopeProvider) {
    this.clientProvider = clientProvider;
    this.resourceProvider = resourceProvider;
    this.resourcesFinderProvider = resourcesFinderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DevicesLandingModel get() {
    // Builds a new model per call. The providers are queried once each in field order: client,
    // resources, resource finder, then scope.
    return newInstance(clientProvider.get(), resourceProvider.get(), resourcesFinderProvider.get(), scopeProvider.get());
  }

  public static DevicesLandingModel_Factory create(Provider<ApiClient> clientProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<IconResolver> resourcesFinderProvider,
      Provider<CoroutineLauncher> scopeProvider) {
    return new DevicesLandingModel_Factory(clientProvider, resourceProvider, resourcesFinderProvider, scopeProvider);
  }

  /**
   * The four arguments go straight to the DevicesLandingModel constructor in this order, so it
   * must accept them with the CoroutineLauncher last.
   */
  public static DevicesLandingModel newInstance(ApiClient client,
      AppResourceProviders resourceProvider, IconResolver resourcesFinder,
      CoroutineLauncher scope) {
    return new DevicesLandingModel(client, resourceProvider, resourcesFinder, scope);
  }
}
