/*
 * Supplies FtuePresenter objects to the dependency-injection graph. The graph builds this factory
 * through create() with seventeen providers. Each get() then pulls one value from every provider
 * and passes them to newInstance(), which calls the FtuePresenter constructor. newInstance() can
 * also be called directly when the caller already holds the dependencies. The factory keeps no
 * state beyond its providers, so whether two presenters share a dependency depends on how each
 * provider is bound, not on this class.
 */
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
 * dependency at that moment. Each field's type argument tells which dependency it
 * supplies.
 */
public final class FtuePresenterFactory implements Factory<FtuePresenter> {
  /**
   * The provider fields are read only in get(), and get() reads them in the same order as the
   * FtuePresenter constructor's parameters; adding or moving a dependency means changing the
   * field, the constructor, create(), newInstance() and get() together.
   */
  private final Provider<FtueModel> ftueModelProvider;

  private final Provider<AuthCoordinator> authProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NetworkConnectionUtility> networkConnectionUtilityProvider;

  private final Provider<IntentNavigator> intentNavigatorProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TaskServiceScheduler> taskServiceSchedulerProvider;

  private final Provider<AnnouncementsHelper> announcementsHelperProvider;

  /**
   * Feeds the parameter named upgradeHelper, which is typed only as Cancellable, so whatever
   * binding the graph resolves for Cancellable is what the presenter receives.
   */
  private final Provider<Cancellable> upgradeHelperProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<CardComponentMapper> cardComponentMapperProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency; everything is resolved later, inside get().
   */
  public FtuePresenterFactory(
      Provider<FtueModel> ftueModelProvider,
      Provider<AuthCoordinator> authProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkConnectionUtility> networkConnectionUtilityProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TaskServiceScheduler> taskServiceSchedulerProvider,
      Provider<AnnouncementsHelper> announcementsHelperProvider,
      Provider<Cancellable> upgradeHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<CardComponentMapper> cardComponentMapperProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider) {
    this.ftueModelProvider = ftueModelProvider;
    this.authProvider = authProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.networkConnectionUtilityProvider = networkConnectionUtilityProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.taskServiceSchedulerProvider = taskServiceSchedulerProvider;
    this.announcementsHelperProvider = announcementsHelperProvider;
    this.upgradeHelperProvider = upgradeHelperProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.cardComponentMapperProvider = cardComponentMapperProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.deepLinkEventDispatcherProvider = deepLinkEventDispatcherProvider;
  }

  /**
   * Forwards to the constructor with the same arguments in the same order and adds no other
   * behaviour.
   */
  public static FtuePresenterFactory create(
      Provider<FtueModel> ftueModelProvider,
      Provider<AuthCoordinator> authProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NetworkConnectionUtility> networkConnectionUtilityProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<AppResourceProviders> resourceProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TaskServiceScheduler> taskServiceSchedulerProvider,
      Provider<AnnouncementsHelper> announcementsHelperProvider,
      Provider<Cancellable> upgradeHelperProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<CardComponentMapper> cardComponentMapperProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider,
      Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider) {
    return new FtuePresenterFactory(ftueModelProvider, authProvider, analyticsTrackerProvider, networkConnectionUtilityProvider, intentNavigatorProvider, resourceProvider, remoteConfigProvider, taskServiceSchedulerProvider, announcementsHelperProvider, upgradeHelperProvider, dialogFactoryProvider, cardComponentMapperProvider, screenPresenterDelegateProvider, coroutineLauncherProvider, appNavigatorProvider, userSettingsManagerProvider, deepLinkEventDispatcherProvider);
  }

  /**
   * Builds a presenter from ready-made values without going through any provider, so a caller can
   * supply its own dependencies. Parameter names differ from the field names
   * (managedCoroutineScope receives the CoroutineLauncher, deepLinkEventBus the
   * DeepLinkEventDispatcher, applicationIntentLauncher the AppNavigator), but each position
   * matches the provider call in the same position in get().
   */
  public static FtuePresenter newInstance(FtueModel ftueModel, AuthCoordinator authDelegate,
      AnalyticsTracker analyticsDelegate, NetworkConnectionUtility networkUtility,
      IntentNavigator intentLauncher, AppResourceProviders resourceProvider,
      RemoteConfig remoteConfig, TaskServiceScheduler taskScheduler,
      AnnouncementsHelper announcementsHelper, Cancellable upgradeHelper,
      DialogFactory dialogFactory, CardComponentMapper cardComponentFactory,
      ScreenPresenterDelegate screenPresenterDelegate, CoroutineLauncher managedCoroutineScope,
      AppNavigator applicationIntentLauncher, UserSettingsManager userSettingsManager,
      DeepLinkEventDispatcher deepLinkEventBus) {
    return new FtuePresenter(ftueModel, authDelegate, analyticsDelegate, networkUtility, intentLauncher, resourceProvider, remoteConfig, taskScheduler, announcementsHelper, upgradeHelper, dialogFactory, cardComponentFactory, screenPresenterDelegate, managedCoroutineScope, applicationIntentLauncher, userSettingsManager, deepLinkEventBus);
  }

  /**
   * Java evaluates the seventeen provider calls left to right, so if one provider throws, the
   * providers after it are not called and no presenter is returned. Each call makes a new
   * FtuePresenter, yet two presenters can still share an object when a provider returns the same
   * instance twice.
   */
  @Override
  public FtuePresenter get() {
    return newInstance(ftueModelProvider.get(), authProvider.get(), analyticsTrackerProvider.get(), networkConnectionUtilityProvider.get(), intentNavigatorProvider.get(), resourceProvider.get(), remoteConfigProvider.get(), taskServiceSchedulerProvider.get(), announcementsHelperProvider.get(), upgradeHelperProvider.get(), dialogFactoryProvider.get(), cardComponentMapperProvider.get(), screenPresenterDelegateProvider.get(), coroutineLauncherProvider.get(), appNavigatorProvider.get(), userSettingsManagerProvider.get(), deepLinkEventDispatcherProvider.get());
  }
}
