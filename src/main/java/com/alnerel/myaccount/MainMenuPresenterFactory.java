package com.alnerel.myaccount;

import analytics.AnalyticsDelegate;
import config.RemoteConfig;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.BuildInfo;
import com.alnerel.myaccount.utility.FlagHolder;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.PermissionHelper;
import q9.a_2;
import x8.c_2;

/**
 * Returns a new MainMenuPresenter on each get(), requesting its eight dependencies from providers
 * at call time. Each field's type argument, not its name, tells which dependency it holds.
 */
public final class MainMenuPresenterFactory implements c_2<MainMenuPresenter> {
  private final a_2<AppResourceProviders> mainPresenterProvider;

  private final a_2<BuildInfo> buildInfoProvider;

  private final a_2<AnalyticsDelegate> analyticsProvider;

  private final a_2<IntentNavigator> intentNavigatorProvider;

  private final a_2<FlagHolder> flagHolderProvider;

  private final a_2<PermissionHelper> permissionHelperProvider;

  private final a_2<RemoteConfig> remoteConfigProvider;

  private final a_2<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Only stores the providers. Nothing is requested until get().
   */
  public MainMenuPresenterFactory(a_2<AppResourceProviders> mainPresenterProvider,
      a_2<BuildInfo> buildInfoProvider, a_2<AnalyticsDelegate> analyticsProvider,
      a_2<IntentNavigator> intentNavigatorProvider,
      a_2<FlagHolder> flagHolderProvider,
      a_2<PermissionHelper> permissionHelperProvider,
      a_2<RemoteConfig> remoteConfigProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.flagHolderProvider = flagHolderProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static MainMenuPresenterFactory create(
      a_2<AppResourceProviders> mainPresenterProvider,
      a_2<BuildInfo> buildInfoProvider, a_2<AnalyticsDelegate> analyticsProvider,
      a_2<IntentNavigator> intentNavigatorProvider,
      a_2<FlagHolder> flagHolderProvider,
      a_2<PermissionHelper> permissionHelperProvider,
      a_2<RemoteConfig> remoteConfigProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider) {
    return new MainMenuPresenterFactory(mainPresenterProvider, buildInfoProvider, analyticsProvider, intentNavigatorProvider, flagHolderProvider, permissionHelperProvider, remoteConfigProvider, userSettingsManagerProvider);
  }

  /**
   * Builds the presenter from dependencies the caller already has. Arguments follow
   * MainMenuPresenter's constructor order, and all eight types differ, so a reordered call does
   * not compile.
   */
  public static MainMenuPresenter newInstance(AppResourceProviders resourceProvider,
      BuildInfo buildConfigHelper, AnalyticsDelegate analyticsDelegate,
      IntentNavigator intentLauncher, FlagHolder saveApiResponseToggleState,
      PermissionHelper permissionManager, RemoteConfig remoteConfig,
      UserSettingsManager userSettingsManager) {
    return new MainMenuPresenter(resourceProvider, buildConfigHelper, analyticsDelegate, intentLauncher, saveApiResponseToggleState, permissionManager, remoteConfig, userSettingsManager);
  }

  /**
   * Provider calls run left to right. If one throws, the rest are skipped and no presenter is
   * returned. Whether instances are shared between presenters depends on each provider.
   */
  @Override
  public MainMenuPresenter get() {
    return newInstance(mainPresenterProvider.get(), buildInfoProvider.get(), analyticsProvider.get(), intentNavigatorProvider.get(), flagHolderProvider.get(), permissionHelperProvider.get(), remoteConfigProvider.get(), userSettingsManagerProvider.get());
  }
}
