/*
 * Builds an AppConfiguration through ConfigModule.createAppConfiguration from three dependencies:
 * app resource providers, remote config and build info. Each get() pulls a current value from
 * every provider, in the order resources, remote config, build info, and then calls the module.
 * Nothing is cached here, so any reuse of one configuration depends on how the providers or the
 * module are scoped.
 */
package app.di2;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.utility.BuildInfo;

import app.config.AppConfiguration;
import config.RemoteConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthSessionFactory implements Factory<AppConfiguration> {
  private final ConfigModule module;

  private final Provider<AppResourceProviders> resourceProviderProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BuildInfo> buildConfigHelperProvider;

  public AuthSessionFactory(
      ConfigModule module,
      Provider<AppResourceProviders> resourceProviderProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BuildInfo> buildConfigHelperProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public AppConfiguration get() {
    return provideAppConfiguration(
        module, resourceProviderProvider.get(), remoteConfigProvider.get(), buildConfigHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the provider references without resolving
   * them, so no dependency is created until get() runs.
   */
  public static AuthSessionFactory create(
      ConfigModule module,
      Provider<AppResourceProviders> resourceProviderProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BuildInfo> buildConfigHelperProvider) {
    return new AuthSessionFactory(module, resourceProviderProvider, remoteConfigProvider, buildConfigHelperProvider);
  }

  /**
   * A null from createAppConfiguration is rejected with a NullPointerException, so neither this
   * method nor get() ever returns null.
   */
  public static AppConfiguration provideAppConfiguration(
      ConfigModule instance,
      AppResourceProviders appResourceProviders,
      RemoteConfig remoteConfig,
      BuildInfo buildInfo) {
    return Preconditions.checkNotNull(
        instance.createAppConfiguration(appResourceProviders, remoteConfig, buildInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
