package com.alnerel.myaccount;

import adapter.ActivityAdapterImpl;
import analytics.AnalyticsDelegate;
import config.RemoteConfig;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.component.model.CardComponentMapper;
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.AnnouncementsHelper;
import com.alnerel.myaccount.utility.AppNavigator;
import com.alnerel.myaccount.utility.Cancellable;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.NetworkConnectionUtility;
import com.alnerel.myaccount.utility.TaskServiceScheduler;
import q9.a_2;
import x8.c_2;

/**
 * Builds a new FtuePresenter on every get(), asking each of its seventeen providers for a
 * dependency at that moment. Each field's type argument, not its name, tells which dependency it
 * supplies.
 */
public final class FtuePresenterFactory implements c_2<FtuePresenter> {
  private final a_2<FtueModel> ftueModelProvider;

  private final a_2<AuthCoordinator> authProvider;

  private final a_2<AnalyticsDelegate> apiProvider;

  private final a_2<NetworkConnectionUtility> networkConnectionUtilityProvider;

  private final a_2<IntentNavigator> utilityProvider;

  private final a_2<AppResourceProviders> sessionProvider;

  private final a_2<RemoteConfig> analyticsProvider;

  private final a_2<TaskServiceScheduler> taskServiceSchedulerProvider;

  private final a_2<AnnouncementsHelper> announcementsHelperProvider;

  private final a_2<Cancellable> settingsProvider;

  private final a_2<ActivityAdapterImpl> configProvider;

  private final a_2<CardComponentMapper> modelProvider;

  private final a_2<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final a_2<CoroutineLauncher> utilityProvider2;

  private final a_2<AppNavigator> helperProvider;

  private final a_2<UserSettingsManager> userSettingsManagerProvider;

  private final a_2<DeepLinkEventDispatcher> schedulerProvider;

  /**
   * Only stores the providers. No dependency is requested here, so the factory can be built before
   * any of them is ready.
   */
  public FtuePresenterFactory(
      a_2<FtueModel> ftueModelProvider,
      a_2<AuthCoordinator> authProvider,
      a_2<AnalyticsDelegate> apiProvider,
      a_2<NetworkConnectionUtility> networkConnectionUtilityProvider,
      a_2<IntentNavigator> utilityProvider,
      a_2<AppResourceProviders> sessionProvider,
      a_2<RemoteConfig> analyticsProvider,
      a_2<TaskServiceScheduler> taskServiceSchedulerProvider,
      a_2<AnnouncementsHelper> announcementsHelperProvider,
      a_2<Cancellable> settingsProvider,
      a_2<ActivityAdapterImpl> configProvider,
      a_2<CardComponentMapper> modelProvider,
      a_2<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      a_2<CoroutineLauncher> utilityProvider2,
      a_2<AppNavigator> helperProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider,
      a_2<DeepLinkEventDispatcher> schedulerProvider) {
    this.ftueModelProvider = ftueModelProvider;
    this.authProvider = authProvider;
    this.apiProvider = apiProvider;
    this.networkConnectionUtilityProvider = networkConnectionUtilityProvider;
    this.utilityProvider = utilityProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.taskServiceSchedulerProvider = taskServiceSchedulerProvider;
    this.announcementsHelperProvider = announcementsHelperProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.modelProvider = modelProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.utilityProvider2 = utilityProvider2;
    this.helperProvider = helperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static form of the constructor, taking the same arguments in the same order.
   */
  public static FtuePresenterFactory create(
      a_2<FtueModel> ftueModelProvider,
      a_2<AuthCoordinator> authProvider,
      a_2<AnalyticsDelegate> apiProvider,
      a_2<NetworkConnectionUtility> networkConnectionUtilityProvider,
      a_2<IntentNavigator> utilityProvider,
      a_2<AppResourceProviders> sessionProvider,
      a_2<RemoteConfig> analyticsProvider,
      a_2<TaskServiceScheduler> taskServiceSchedulerProvider,
      a_2<AnnouncementsHelper> announcementsHelperProvider,
      a_2<Cancellable> settingsProvider,
      a_2<ActivityAdapterImpl> configProvider,
      a_2<CardComponentMapper> modelProvider,
      a_2<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      a_2<CoroutineLauncher> utilityProvider2,
      a_2<AppNavigator> helperProvider,
      a_2<UserSettingsManager> userSettingsManagerProvider,
      a_2<DeepLinkEventDispatcher> schedulerProvider) {
    return new FtuePresenterFactory(ftueModelProvider, authProvider, apiProvider, networkConnectionUtilityProvider, utilityProvider, sessionProvider, analyticsProvider, taskServiceSchedulerProvider, announcementsHelperProvider, settingsProvider, configProvider, modelProvider, screenPresenterDelegateProvider, utilityProvider2, helperProvider, userSettingsManagerProvider, schedulerProvider);
  }

  /**
   * Creates the presenter from dependencies the caller already holds, bypassing the providers.
   * Arguments are positional and follow FtuePresenter's constructor order. All seventeen types
   * differ, so a swapped pair fails to compile instead of being passed to the wrong parameter.
   */
  public static FtuePresenter newInstance(FtueModel ftueModel, AuthCoordinator authDelegate,
      AnalyticsDelegate analyticsDelegate, NetworkConnectionUtility networkUtility,
      IntentNavigator intentLauncher, AppResourceProviders resourceProvider,
      RemoteConfig remoteConfig, TaskServiceScheduler taskScheduler,
      AnnouncementsHelper announcementsHelper, Cancellable upgradeHelper,
      ActivityAdapterImpl activityAdapter, CardComponentMapper cardComponentFactory,
      ScreenPresenterDelegate screenPresenterDelegate, CoroutineLauncher managedCoroutineScope,
      AppNavigator applicationIntentLauncher, UserSettingsManager userSettingsManager,
      DeepLinkEventDispatcher deepLinkEventBus) {
    return new FtuePresenter(ftueModel, authDelegate, analyticsDelegate, networkUtility, intentLauncher, resourceProvider, remoteConfig, taskScheduler, announcementsHelper, upgradeHelper, activityAdapter, cardComponentFactory, screenPresenterDelegate, managedCoroutineScope, applicationIntentLauncher, userSettingsManager, deepLinkEventBus);
  }

  /**
   * Java evaluates the provider calls left to right, so dependencies are requested in constructor
   * order. If one provider throws, the later ones are not called and no presenter is returned.
   * Whether two presenters share a dependency instance is up to each provider.
   */
  @Override
  public FtuePresenter get() {
    return newInstance(ftueModelProvider.get(), authProvider.get(), apiProvider.get(), networkConnectionUtilityProvider.get(), utilityProvider.get(), sessionProvider.get(), analyticsProvider.get(), taskServiceSchedulerProvider.get(), announcementsHelperProvider.get(), settingsProvider.get(), configProvider.get(), modelProvider.get(), screenPresenterDelegateProvider.get(), utilityProvider2.get(), helperProvider.get(), userSettingsManagerProvider.get(), schedulerProvider.get());
  }
}
