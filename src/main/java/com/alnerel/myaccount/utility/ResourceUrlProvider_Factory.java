/*
 * Constructs a ResourceUrlProvider from a CmsService, a DssLoggerCmsService and a SessionClient,
 * each drawn from its own provider. get() queries the three providers in that order and passes the
 * results to newInstance. No instance is cached, so every get() returns a new ResourceUrlProvider,
 * and create() builds a new factory each time.
 */
package com.alnerel.myaccount.utility;

import api.CmsService;
import api.DssLoggerCmsService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceUrlProvider_Factory implements Factory<ResourceUrlProvider> {
  private final Provider<CmsService> cmsServiceProvider;

  private final Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider;

  private final Provider<SessionClient> cacheManagerProvider;

  public ResourceUrlProvider_Factory(Provider<CmsService> cmsServiceProvider,
      Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider, Provider<SessionClient> cacheManagerProvider) {
    this.cmsServiceProvider = cmsServiceProvider;
    this.dssLoggerCmsServiceProvider = dssLoggerCmsServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ResourceUrlProvider get() {
    // Left-to-right evaluation means a failure in the CmsService provider stops the other two
    // providers from being called.
    return newInstance(cmsServiceProvider.get(), dssLoggerCmsServiceProvider.get(), cacheManagerProvider.get());
  }

  public static ResourceUrlProvider_Factory create(Provider<CmsService> cmsServiceProvider,
      Provider<DssLoggerCmsService> dssLoggerCmsServiceProvider, Provider<SessionClient> cacheManagerProvider) {
    return new ResourceUrlProvider_Factory(cmsServiceProvider, dssLoggerCmsServiceProvider, cacheManagerProvider);
  }

  /**
   * The SessionClient from cacheManagerProvider is passed as the third argument, in the same
   * position the constructor expects.
   */
  public static ResourceUrlProvider newInstance(CmsService cmsService,
      DssLoggerCmsService dssLoggerCmsService, SessionClient cacheManager) {
    return new ResourceUrlProvider(cmsService, dssLoggerCmsService, cacheManager);
  }
}
