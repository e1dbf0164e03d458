/*
 * Supplies DeviceDetailsModelFactory objects to Dagger from providers of an ApiClient, a
 * CoroutineLauncher and an IconResolver. get() fetches one of each, and newInstance passes them in
 * that order to the DeviceDetailsModelFactory constructor. create offers the same factory through
 * a static method.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.IconResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceDetailsModelFactory_Factory implements Factory<DeviceDetailsModelFactory> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<CoroutineLauncher> scopeProvider;

  private final Provider<IconResolver> resourcesFinderProvider;

  public DeviceDetailsModelFactory_Factory(Provider<ApiClient> clientProvider, Provider<CoroutineLauncher> scopeProvider,
      Provider<IconResolver> resourcesFinderProvider) {
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
    this.resourcesFinderProvider = resourcesFinderProvider;
  }

  @Override
  public DeviceDetailsModelFactory get() {
    // Each call yields a new object. The providers are queried once each: client, then scope, then
    // resource finder.
    return newInstance(clientProvider.get(), scopeProvider.get(), resourcesFinderProvider.get());
  }

  public static DeviceDetailsModelFactory_Factory create(Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<IconResolver> resourcesFinderProvider) {
    return new DeviceDetailsModelFactory_Factory(clientProvider, scopeProvider, resourcesFinderProvider);
  }

  public static DeviceDetailsModelFactory newInstance(ApiClient client, CoroutineLauncher scope,
      IconResolver resourcesFinder) {
    // The IconResolver is passed under the name resourcesFinder. Only its third position links it
    // to the constructor parameter.
    return new DeviceDetailsModelFactory(client, scope, resourcesFinder);
  }
}
