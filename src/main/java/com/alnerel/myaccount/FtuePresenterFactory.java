package com.alnerel.myaccount;

import dialog.DialogFactory;
import analytics.AnalyticsTracker;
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
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new FtuePresenter on every get(), asking each of its seventeen providers for a
 * dependency at that moment. Each field's type argument, not its name, tells which dependency it
 * supplies.
 */
public final class FtuePresenterFactory implements Factory<FtuePresenter> {
  private final Provider<FtueModel> ftueModelProvider;

  private final Provider<AuthCoordinator> authProvider;

  private final Provider<AnalyticsTracker> apiProvider;

  private final Provider<NetworkConnectionUtility> networkConnectionUtilityProvider;

  private final Provider<IntentNavigator> utilityProvider;

  private final Provider<AppResourceProviders> sessionProvider;

  private final Provider<RemoteConfig> analyticsProvider;

  private final Provider<TaskServiceScheduler> taskServiceSchedulerProvider;

  private final Provider<AnnouncementsHelper> announcementsHelperProvider;

  private final Provider<Cancellable> settingsProvider;

  private final Provider<DialogFactory> configProvider;

  private final Provider<CardComponentMapper> modelProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<CoroutineLauncher> utilityProvider2;

  private final Provider<AppNavigator> helperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<DeepLinkEventDispatcher> schedulerProvider;

  /**
   * Only stores the providers. No dependency is requested here, so the factory can be built before
   * any of them is ready.
   */
  public FtuePresenterFactory(
      Provider<FtueModel> ftueModelProvider,
      Provider<AuthCoordinator> authProvider,
      Provider<AnalyticsTracker> apiProvider,
      Provider<NetworkConnectionUtility> networkConnectionUtilityProvider,
      Provider<IntentNavigator> utilityProvider,
      Provider<AppResourceProviders> sessionProvider,
      Provider<RemoteConfig> analyticsProvider,
      Provider<TaskServiceScheduler> taskServiceSchedulerProvider,
      Provider<AnnouncementsHelper> announcementsHelperProvider,
      Provider<Cancellable> settingsProvider,
      Provider<DialogFactory> configProvider,
      Provider<CardComponentMapper> modelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      Provider<CoroutineLauncher> utilityProvider2,
      Provider<AppNavigator> helperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> schedulerProvider) {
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
      Provider<FtueModel> ftueModelProvider,
      Provider<AuthCoordinator> authProvider,
      Provider<AnalyticsTracker> apiProvider,
      Provider<NetworkConnectionUtility> networkConnectionUtilityProvider,
      Provider<IntentNavigator> utilityProvider,
      Provider<AppResourceProviders> sessionProvider,
      Provider<RemoteConfig> analyticsProvider,
      Provider<TaskServiceScheduler> taskServiceSchedulerProvider,
      Provider<AnnouncementsHelper> announcementsHelperProvider,
      Provider<Cancellable> settingsProvider,
      Provider<DialogFactory> configProvider,
      Provider<CardComponentMapper> modelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      Provider<CoroutineLauncher> utilityProvider2,
      Provider<AppNavigator> helperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> schedulerProvider) {
    return new FtuePresenterFactory(ftueModelProvider, authProvider, apiProvider, networkConnectionUtilityProvider, utilityProvider, sessionProvider, analyticsProvider, taskServiceSchedulerProvider, announcementsHelperProvider, settingsProvider, configProvider, modelProvider, screenPresenterDelegateProvider, utilityProvider2, helperProvider, userSettingsManagerProvider, schedulerProvider);
  }

  /**
   * Creates the presenter from dependencies the caller already holds, bypassing the providers.
   * Arguments are positional and follow FtuePresenter's constructor order. All seventeen types
   * differ, so a swapped pair fails to compile instead of being passed to the wrong parameter.
   */
  public static FtuePresenter newInstance(FtueModel ftueModel, AuthCoordinator authDelegate,
      AnalyticsTracker analyticsDelegate, NetworkConnectionUtility networkUtility,
      IntentNavigator intentLauncher, AppResourceProviders resourceProvider,
      RemoteConfig remoteConfig, TaskServiceScheduler taskScheduler,
      AnnouncementsHelper announcementsHelper, Cancellable upgradeHelper,
      DialogFactory activityAdapter, CardComponentMapper cardComponentFactory,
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
