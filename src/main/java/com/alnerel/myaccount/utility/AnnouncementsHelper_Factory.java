/*
 * Builds an AnnouncementsHelper from three collaborators, an ApiClient, an IconResolver and an
 * AnnouncementStore, each fetched from its own provider when get() runs. The factory keeps no
 * helper, so every get() returns a new one; create() always builds a new factory.
 */
package com.alnerel.myaccount.utility;

import com.alnerel.myaccount.model.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementsHelper_Factory implements Factory<AnnouncementsHelper> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<IconResolver> iconResolverProvider;

  private final Provider<AnnouncementStore> announcementStoreProvider;

  public AnnouncementsHelper_Factory(Provider<ApiClient> apiClientProvider,
      Provider<IconResolver> iconResolverProvider, Provider<AnnouncementStore> announcementStoreProvider) {
    this.apiClientProvider = apiClientProvider;
    this.iconResolverProvider = iconResolverProvider;
    this.announcementStoreProvider = announcementStoreProvider;
  }

  @Override
  public AnnouncementsHelper get() {
    // Providers are queried left to right, so if the icon resolver provider throws, the store
    // provider is never asked.
    return newInstance(apiClientProvider.get(), iconResolverProvider.get(), announcementStoreProvider.get());
  }

  public static AnnouncementsHelper_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<IconResolver> iconResolverProvider, Provider<AnnouncementStore> announcementStoreProvider) {
    return new AnnouncementsHelper_Factory(apiClientProvider, iconResolverProvider, announcementStoreProvider);
  }

  /**
   * All three parameter types differ, so an argument-order mismatch fails to compile.
   */
  public static AnnouncementsHelper newInstance(ApiClient apiClient, IconResolver iconResolver,
      AnnouncementStore announcementStore) {
    return new AnnouncementsHelper(apiClient, iconResolver, announcementStore);
  }
}
