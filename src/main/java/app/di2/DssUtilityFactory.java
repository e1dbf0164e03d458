/*
 * Produces a DssLoggingInterceptorHelper by handing a DssLoggerClient, AppResourceProviders and
 * RemoteConfig to AppModule.provideDssLoggerApiProvider. The client is the type
 * DssLoggerClientFactory in this package builds. On each get() it is resolved first, before the
 * resource provider and the remote config, and nothing is cached between calls.
 */
package app.di2;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.model.DssLoggerClient;
import com.alnerel.myaccount.utility.DssLoggingInterceptorHelper;

import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class DssUtilityFactory implements Factory<DssLoggingInterceptorHelper> {
  private final AppModule module;

  private final Provider<DssLoggerClient> dssLoggerClientProvider;

  private final Provider<AppResourceProviders> resourceProviderProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Holds the four references as given; nothing is validated or resolved at construction.
   */
  public DssUtilityFactory(AppModule module, Provider<DssLoggerClient> dssLoggerClientProvider,
      Provider<AppResourceProviders> resourceProviderProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.dssLoggerClientProvider = dssLoggerClientProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static DssUtilityFactory create(AppModule module,
      Provider<DssLoggerClient> dssLoggerClientProvider,
      Provider<AppResourceProviders> resourceProviderProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new DssUtilityFactory(module, dssLoggerClientProvider, resourceProviderProvider, remoteConfigProvider);
  }

  /**
   * Returns exactly what provideDssLoggerApiProvider gives back once the null check passes; a null
   * throws NullPointerException with the message shown, so callers never receive null.
   */
  public static DssLoggingInterceptorHelper provideDssLoggingInterceptorHelper(AppModule instance,
      DssLoggerClient dssLoggerClient, AppResourceProviders resourceProvider, RemoteConfig remoteConfig) {
    return checkNotNull(instance.provideDssLoggerApiProvider(dssLoggerClient, resourceProvider, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DssLoggingInterceptorHelper get() {
    return provideDssLoggingInterceptorHelper(module, dssLoggerClientProvider.get(), resourceProviderProvider.get(), remoteConfigProvider.get());
  }
}
