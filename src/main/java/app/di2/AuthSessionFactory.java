package app.di2;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.utility.BuildInfo;

import app.config.AppConfiguration;
import config.RemoteConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an AppConfiguration through ConfigModule.createAppConfiguration. Nothing is cached, so
 * each get() queries all three providers again.
 */
public final class AuthSessionFactory implements Factory<AppConfiguration> {
  private final ConfigModule module;

  /**
   * Go by the types: viewProvider supplies AppResourceProviders, storeProvider the RemoteConfig
   * and utilityProvider the BuildInfo.
   */
  private final Provider<AppResourceProviders> viewProvider;

  private final Provider<RemoteConfig> storeProvider;

  private final Provider<BuildInfo> utilityProvider;

  public AuthSessionFactory(
      ConfigModule module,
      Provider<AppResourceProviders> viewProvider,
      Provider<RemoteConfig> storeProvider,
      Provider<BuildInfo> utilityProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.storeProvider = storeProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public AppConfiguration get() {
    return provideAppConfiguration(
        module, viewProvider.get(), storeProvider.get(), utilityProvider.get());
  }

  public static AuthSessionFactory create(
      ConfigModule module,
      Provider<AppResourceProviders> viewProvider,
      Provider<RemoteConfig> storeProvider,
      Provider<BuildInfo> utilityProvider) {
    return new AuthSessionFactory(module, viewProvider, storeProvider, utilityProvider);
  }

  /**
   * The argument types all differ, so a reordering fails to compile. A null result fails the
   * check.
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
