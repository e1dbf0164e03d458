/*
 * Builds a DeepLinkEventDispatcher for Dagger from an AnalyticsTracker, an IntentNavigator and a
 * RemoteConfig. get() resolves all three through their providers and forwards them, with the
 * stored ActivityModule, to the static provideDeepLinkEventDispatcher, which rejects a null
 * result. ComponentRegistryFactory takes a provider of the type produced here.
 */
package app.di2;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.IntentNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a DeepLinkEventDispatcher through ActivityModule.provideDeepLinkEventBus.
 */
public final class UtilityFactory2 implements Factory<DeepLinkEventDispatcher> {
  private final ActivityModule module;

  private final Provider<AnalyticsTracker> analyticsDelegateProvider;

  private final Provider<IntentNavigator> intentLauncherProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public UtilityFactory2(ActivityModule module, Provider<AnalyticsTracker> analyticsDelegateProvider,
      Provider<IntentNavigator> intentLauncherProvider, Provider<RemoteConfig> remoteConfigProvider) {
    // Only stores the module and the three providers; none is called until get() runs.
    this.module = module;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DeepLinkEventDispatcher get() {
    // Arguments are evaluated left to right, so analytics is resolved first and remote config
    // last. If an earlier provider throws, the later ones and the module are never reached.
    return provideDeepLinkEventDispatcher(module, analyticsDelegateProvider.get(), intentLauncherProvider.get(), remoteConfigProvider.get());
  }

  public static UtilityFactory2 create(ActivityModule module,
      Provider<AnalyticsTracker> analyticsDelegateProvider, Provider<IntentNavigator> intentLauncherProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new UtilityFactory2(module, analyticsDelegateProvider, intentLauncherProvider, remoteConfigProvider);
  }

  /**
   * Static path for callers that already hold the three values, which reach the module in the
   * order given.
   */
  public static DeepLinkEventDispatcher provideDeepLinkEventDispatcher(ActivityModule instance,
      AnalyticsTracker analyticsDelegate, IntentNavigator intentLauncher, RemoteConfig remoteConfig) {
    // Calls the module's provideDeepLinkEventBus, a different name from this method. A null result
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeepLinkEventBus(analyticsDelegate, intentLauncher, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
