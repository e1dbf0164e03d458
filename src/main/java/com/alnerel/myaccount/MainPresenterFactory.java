package com.alnerel.myaccount;

import analytics.AnalyticsDelegate;
import config.RemoteConfig;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.NavigationTabStore;
import com.alnerel.myaccount.utility.PermissionHelper;
import q9.a_2;
import x8.c_2;

/**
 * Returns a new MainPresenter on each get(), requesting its nine dependencies from providers at
 * call time. Each field's type argument tells which dependency it holds.
 */
public final class MainPresenterFactory implements c_2<MainPresenter> {
  private final a_2<AuthCoordinator> authProvider;

  private final a_2<AnalyticsDelegate> analyticsProvider;

  private final a_2<IntentNavigator> intentNavigatorProvider;

  private final a_2<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider;

  private final a_2<RemoteConfig> remoteConfigProvider;

  private final a_2<NavigationTabStore> tabSettingsProvider;

  private final a_2<UserSettingsManager> userSettingsManagerProvider;

  private final a_2<AppResourceProviders> resourceProvider;

  private final a_2<PermissionHelper> permissionHelperProvider;

  /**
   * Only stores the providers. No dependency is requested until get(), so building the factory
   * creates nothing else.
   */
  public MainPresenterFactory(a_2<AuthCoordinator> authProvider,
      a_2<AnalyticsDelegate> analyticsProvider,
      a_2<IntentNavigator> intentNavigatorProvider,
      a_2<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider,
      a_2<RemoteConfig> remoteConfigProvider,
      a_2<NavigationTabStore> tabSettingsProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider,
      a_2<AppResourceProviders> resourceProvider,
      a_2<PermissionHelper> permissionHelperProvider) {
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.deepLinkEventDispatcherProvider = deepLinkEventDispatcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.tabSettingsProvider = tabSettingsProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.resourceProvider = resourceProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * Static form of the constructor, taking the same nine providers in the same order.
   */
  public static MainPresenterFactory create(a_2<AuthCoordinator> authProvider,
      a_2<AnalyticsDelegate> analyticsProvider,
      a_2<IntentNavigator> intentNavigatorProvider,
      a_2<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider,
      a_2<RemoteConfig> remoteConfigProvider,
      a_2<NavigationTabStore> tabSettingsProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider,
      a_2<AppResourceProviders> resourceProvider,
      a_2<PermissionHelper> permissionHelperProvider) {
    return new MainPresenterFactory(authProvider, analyticsProvider, intentNavigatorProvider, deepLinkEventDispatcherProvider, remoteConfigProvider, tabSettingsProvider, userSettingsManagerProvider, resourceProvider, permissionHelperProvider);
  }

  /**
   * Builds the presenter from dependencies the caller already holds. Arguments are positional in
   * MainPresenter's constructor order. All nine types differ, so passing them out of order fails
   * to compile.
   */
  public static MainPresenter newInstance(AuthCoordinator authDelegate,
      AnalyticsDelegate analyticsDelegate, IntentNavigator intentLauncher,
      DeepLinkEventDispatcher deepLinkEventBus, RemoteConfig remoteConfig,
      NavigationTabStore tabSettings, UserSettingsManager userSettingsManager,
      AppResourceProviders resourceProvider, PermissionHelper permissionManager) {
    return new MainPresenter(authDelegate, analyticsDelegate, intentLauncher, deepLinkEventBus, remoteConfig, tabSettings, userSettingsManager, resourceProvider, permissionManager);
  }

  /**
   * Provider calls run left to right in constructor order. A provider that throws stops the
   * remaining calls and no presenter is returned. Whether the same instance reaches several
   * presenters depends on each provider.
   */
  @Override
  public MainPresenter get() {
    return newInstance(authProvider.get(), analyticsProvider.get(), intentNavigatorProvider.get(), deepLinkEventDispatcherProvider.get(), remoteConfigProvider.get(), tabSettingsProvider.get(), userSettingsManagerProvider.get(), resourceProvider.get(), permissionHelperProvider.get());
  }
}
