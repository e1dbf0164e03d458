package app.di2;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.IntentNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a DeepLinkEventDispatcher through ActivityModule.provideDeepLinkEventBus. The field
 * sessionProvider yields a RemoteConfig, not a session object.
 */
public final class UtilityFactory2 implements Factory<DeepLinkEventDispatcher> {
  private final ActivityModule module;

  private final Provider<AnalyticsTracker> dataProvider;

  private final Provider<IntentNavigator> utilityProvider;

  private final Provider<RemoteConfig> sessionProvider;

  public UtilityFactory2(ActivityModule module, Provider<AnalyticsTracker> dataProvider,
      Provider<IntentNavigator> utilityProvider, Provider<RemoteConfig> sessionProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.utilityProvider = utilityProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DeepLinkEventDispatcher get() {
    // Providers run left to right on every call: AnalyticsTracker, then IntentNavigator, then
    // RemoteConfig. A throw from any one of them skips the module call.
    return provideDeepLinkEventDispatcher(module, dataProvider.get(), utilityProvider.get(), sessionProvider.get());
  }

  public static UtilityFactory2 create(ActivityModule module,
      Provider<AnalyticsTracker> dataProvider, Provider<IntentNavigator> utilityProvider,
      Provider<RemoteConfig> sessionProvider) {
    return new UtilityFactory2(module, dataProvider, utilityProvider, sessionProvider);
  }

  public static DeepLinkEventDispatcher provideDeepLinkEventDispatcher(ActivityModule instance,
      AnalyticsTracker data, IntentNavigator utility, RemoteConfig session) {
    return Preconditions.checkNotNull(instance.provideDeepLinkEventBus(data, utility, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
