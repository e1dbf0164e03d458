package com.alnerel.myaccount.utility;

import api.CmsService;
import api.DssLoggerCmsService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a ResourceUrlProvider from two CMS services and a CacheManager. All three are resolved
 * fresh on each get().
 */
public final class ResourceUrlProvider_Factory implements Factory<ResourceUrlProvider> {
  private final Provider<CmsService> stringsProvider;

  private final Provider<DssLoggerCmsService> dimensionsProvider;

  private final Provider<SessionClient> localeProvider;

  public ResourceUrlProvider_Factory(Provider<CmsService> stringsProvider,
      Provider<DssLoggerCmsService> dimensionsProvider, Provider<SessionClient> localeProvider) {
    this.stringsProvider = stringsProvider;
    this.dimensionsProvider = dimensionsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ResourceUrlProvider get() {
    // Resolves in a fixed order: CmsService, then DssLoggerCmsService, then CacheManager. This
    // matches the ResourceUrlProvider constructor's parameter positions.
    return newInstance(stringsProvider.get(), dimensionsProvider.get(), localeProvider.get());
  }

  public static ResourceUrlProvider_Factory create(Provider<CmsService> stringsProvider,
      Provider<DssLoggerCmsService> dimensionsProvider, Provider<SessionClient> localeProvider) {
    return new ResourceUrlProvider_Factory(stringsProvider, dimensionsProvider, localeProvider);
  }

  /**
   * Direct construction from ready instances. The argument order must stay aligned with the
   * ResourceUrlProvider constructor.
   */
  public static ResourceUrlProvider newInstance(CmsService stringsService,
      DssLoggerCmsService dimensionsService, SessionClient localeManager) {
    return new ResourceUrlProvider(stringsService, dimensionsService, localeManager);
  }
}
