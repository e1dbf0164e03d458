/*
 * Supplies SessionRepository objects to Dagger from providers of an ApiClient, a
 * CoroutineLauncher, an AnnouncementStore and an IconResolver. get() draws one value from each
 * provider and passes them to newInstance, which runs the SessionRepository constructor. create is
 * a static route to the same factory.
 */
package com.alnerel.myaccount.model;

import com.alnerel.myaccount.utility.AnnouncementStore;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.IconResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CoroutineLauncher> scopeProvider;

  private final Provider<AnnouncementStore> announcementDataStoreManagerProvider;

  private final Provider<IconResolver> resourcesFinderProvider;

  public SessionRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<AnnouncementStore> announcementDataStoreManagerProvider,
      Provider<IconResolver> resourcesFinderProvider) {
    this.apiClientProvider = apiClientProvider;
    this.scopeProvider = scopeProvider;
    this.announcementDataStoreManagerProvider = announcementDataStoreManagerProvider;
    this.resourcesFinderProvider = resourcesFinderProvider;
  }

  @Override
  public SessionRepository get() {
    // A new SessionRepository is built on every call. Each of the four providers is queried once,
    // in the order api client, scope, announcement store, icon resolver.
    return newInstance(apiClientProvider.get(), scopeProvider.get(), announcementDataStoreManagerProvider.get(), resourcesFinderProvider.get());
  }

  public static SessionRepository_Factory create(
      Provider<ApiClient> apiClientProvider, Provider<CoroutineLauncher> scopeProvider,
      Provider<AnnouncementStore> announcementDataStoreManagerProvider,
      Provider<IconResolver> resourcesFinderProvider) {
    return new SessionRepository_Factory(apiClientProvider, scopeProvider, announcementDataStoreManagerProvider, resourcesFinderProvider);
  }

  public static SessionRepository newInstance(ApiClient apiClient, CoroutineLauncher scope,
      AnnouncementStore announcementDataStoreManager, IconResolver resourcesFinder) {
    // The announcement store and icon resolver arrive under the parameter names
    // announcementDataStoreManager and resourcesFinder. Only their position, not their names, ties
    // them to the constructor.
    return new SessionRepository(apiClient, scope, announcementDataStoreManager, resourcesFinder);
  }
}
