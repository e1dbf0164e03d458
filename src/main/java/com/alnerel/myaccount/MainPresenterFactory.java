/*
 * Produces MainPresenter instances for the dependency-injection graph. create() or the constructor
 * stores nine providers. Each get() asks every provider for a value and passes the results to
 * newInstance(), which calls the MainPresenter constructor in the same order. No state is kept
 * besides the providers, so each get() yields a separate presenter, and only the providers decide
 * whether dependencies are shared between presenters.
 */
package com.alnerel.myaccount;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.NavigationTabStore;
import com.alnerel.myaccount.utility.PermissionHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<AuthCoordinator> authProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IntentNavigator> intentNavigatorProvider;

  private final Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Supplies the NavigationTabStore, which reaches the presenter as the tabSettings argument.
   */
  private final Provider<NavigationTabStore> tabSettingsProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The resource bundle comes second to last here, unlike in the FTUE and main-menu factories;
   * what matters is only that it matches the MainPresenter constructor's position.
   */
  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Stores the nine providers without calling any of them; no dependency is created until get()
   * runs.
   */
  public MainPresenterFactory(Provider<AuthCoordinator> authProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<NavigationTabStore> tabSettingsProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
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
   * Forwards to the constructor with identical arguments and order.
   */
  public static MainPresenterFactory create(Provider<AuthCoordinator> authProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<NavigationTabStore> tabSettingsProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new MainPresenterFactory(authProvider, analyticsProvider, intentNavigatorProvider, deepLinkEventDispatcherProvider, remoteConfigProvider, tabSettingsProvider, userSettingsManagerProvider, resourceProvider, permissionHelperProvider);
  }

  /**
   * Lets a caller build a MainPresenter from values it already holds, skipping the providers. Each
   * parameter position lines up with the provider call in the same position in get(); for example,
   * the AuthCoordinator comes first and the PermissionHelper last.
   */
  public static MainPresenter newInstance(AuthCoordinator authDelegate,
      AnalyticsTracker analyticsDelegate, IntentNavigator intentLauncher,
      DeepLinkEventDispatcher deepLinkEventBus, RemoteConfig remoteConfig,
      NavigationTabStore tabSettings, UserSettingsManager userSettingsManager,
      AppResourceProviders resourceProvider, PermissionHelper permissionManager) {
    return new MainPresenter(authDelegate, analyticsDelegate, intentLauncher, deepLinkEventBus, remoteConfig, tabSettings, userSettingsManager, resourceProvider, permissionManager);
  }

  /**
   * Resolves the nine providers left to right; if one throws, the providers after it are not
   * called and no presenter is made. Every successful call returns a new MainPresenter.
   */
  @Override
  public MainPresenter get() {
    return newInstance(authProvider.get(), analyticsProvider.get(), intentNavigatorProvider.get(), deepLinkEventDispatcherProvider.get(), remoteConfigProvider.get(), tabSettingsProvider.get(), userSettingsManagerProvider.get(), resourceProvider.get(), permissionHelperProvider.get());
  }
}
