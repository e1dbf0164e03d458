/*
 * Produces MainMenuPresenter instances. create() wraps eight providers into a factory. get()
 * resolves each provider and forwards the values to newInstance(), which calls the
 * MainMenuPresenter constructor. The factory holds only the providers, so one factory can serve
 * any number of presenters.
 */
package com.alnerel.myaccount;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.BuildInfo;
import com.alnerel.myaccount.utility.FlagHolder;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.PermissionHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Returns a new MainMenuPresenter on each get(), requesting its eight dependencies from providers
 * at call time. Each field's type argument tells which dependency it holds.
 */
public final class MainMenuPresenterFactory implements Factory<MainMenuPresenter> {
  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IntentNavigator> intentNavigatorProvider;

  /**
   * Supplies the FlagHolder that newInstance() receives under the name saveApiResponseToggleState.
   */
  private final Provider<FlagHolder> flagHolderProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory creates none of the
   * eight dependencies.
   */
  public MainMenuPresenterFactory(Provider<AppResourceProviders> resourceProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<FlagHolder> flagHolderProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.flagHolderProvider = flagHolderProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  /**
   * Forwards to the constructor with the same arguments in the same order.
   */
  public static MainMenuPresenterFactory create(
      Provider<AppResourceProviders> resourceProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<FlagHolder> flagHolderProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new MainMenuPresenterFactory(resourceProvider, buildInfoProvider, analyticsProvider, intentNavigatorProvider, flagHolderProvider, permissionHelperProvider, remoteConfigProvider, userSettingsManagerProvider);
  }

  /**
   * Bypasses the providers so a caller can pass its own values. The parameter order matches both
   * the MainMenuPresenter constructor and the order of the provider calls in get(), so a change to
   * one has to be made in the other two.
   */
  public static MainMenuPresenter newInstance(AppResourceProviders resourceProvider,
      BuildInfo buildConfigHelper, AnalyticsTracker analyticsDelegate,
      IntentNavigator intentLauncher, FlagHolder saveApiResponseToggleState,
      PermissionHelper permissionManager, RemoteConfig remoteConfig,
      UserSettingsManager userSettingsManager) {
    return new MainMenuPresenter(resourceProvider, buildConfigHelper, analyticsDelegate, intentLauncher, saveApiResponseToggleState, permissionManager, remoteConfig, userSettingsManager);
  }

  /**
   * The eight provider calls run left to right, and a provider that throws stops the remaining
   * calls, so no presenter is returned. Every successful call returns a new MainMenuPresenter,
   * while its dependencies are whatever the providers hand back at that moment.
   */
  @Override
  public MainMenuPresenter get() {
    return newInstance(resourceProvider.get(), buildInfoProvider.get(), analyticsProvider.get(), intentNavigatorProvider.get(), flagHolderProvider.get(), permissionHelperProvider.get(), remoteConfigProvider.get(), userSettingsManagerProvider.get());
  }
}
