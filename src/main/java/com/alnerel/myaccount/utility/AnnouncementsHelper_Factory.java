package com.alnerel.myaccount.utility;

import com.alnerel.myaccount.model.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AnnouncementsHelper per get() from an ApiClient, an IconResolver and an
 * AnnouncementStore, each resolved at call time.
 */
public final class AnnouncementsHelper_Factory implements Factory<AnnouncementsHelper> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<IconResolver> helperProvider;

  private final Provider<AnnouncementStore> cacheProvider;

  public AnnouncementsHelper_Factory(Provider<ApiClient> apiClientProvider,
      Provider<IconResolver> helperProvider, Provider<AnnouncementStore> cacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.helperProvider = helperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AnnouncementsHelper get() {
    // Arguments go by position: client, resolver, store. Swapping the two providers of different
    // types would not compile, but reordering constructor parameters must be mirrored here.
    return newInstance(apiClientProvider.get(), helperProvider.get(), cacheProvider.get());
  }

  public static AnnouncementsHelper_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<IconResolver> helperProvider, Provider<AnnouncementStore> cacheProvider) {
    return new AnnouncementsHelper_Factory(apiClientProvider, helperProvider, cacheProvider);
  }

  public static AnnouncementsHelper newInstance(ApiClient apiClient, IconResolver helper,
      AnnouncementStore cache) {
    return new AnnouncementsHelper(apiClient, helper, cache);
  }
}
