/*
 * Supplies a DeviceDetailsPresenterFactory through dependency injection. It holds twelve
 * providers, one for each constructor dependency, and resolves them only when get() is called. The
 * constructor and the static of() just store the providers. get() asks each provider for its value
 * in turn and passes the results to the static newInstance(), which runs the
 * DeviceDetailsPresenterFactory constructor. Apart from the stored providers, nothing is kept
 * between calls, so each get() builds a new object from whatever the providers return at that
 * moment.
 */
package com.alnerel.myaccount.screen.presenter;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.component.model.CardComponentMapper;
import com.alnerel.myaccount.component.model.RuleSpacerFactory;
import com.alnerel.myaccount.screen.model.DeviceDetailsModelFactory;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.IntentNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so an instance can go anywhere a
 * Provider<DeviceDetailsPresenterFactory> is expected, such as the matching constructor slot of
 * DevicesLandingPresenterFactory.
 */
public final class AccountPresenterFactory implements Factory<DeviceDetailsPresenterFactory> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved when this object is
   * built, and each get() reads every provider again.
   */
  private final Provider<DeviceDetailsModelFactory> deviceDetailsModelFactoryProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<AuthCoordinator> authCoordinatorProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<RuleSpacerFactory> ruleSpacerFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  private final Provider<CardComponentMapper> cardComponentMapperProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider;

  private final Provider<IntentNavigator> intentNavigatorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The fields take the providers in parameter order. Keep this order in step with both
   * get() and newInstance when adding or removing a dependency.
   */
  public AccountPresenterFactory(Provider<DeviceDetailsModelFactory> deviceDetailsModelFactoryProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<AuthCoordinator> authCoordinatorProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<CardComponentMapper> cardComponentMapperProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider, Provider<IntentNavigator> intentNavigatorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    // The providers are assigned as given, with no null check, so a null provider is only noticed
    // as a NullPointerException once get() calls it.
    this.deviceDetailsModelFactoryProvider = deviceDetailsModelFactoryProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.authCoordinatorProvider = authCoordinatorProvider;
    this.resourceProvider = resourceProvider;
    this.ruleSpacerFactoryProvider = ruleSpacerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
    this.cardComponentMapperProvider = cardComponentMapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deepLinkEventDispatcherProvider = deepLinkEventDispatcherProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order; it
   * adds no caching or checks, so it yields the same object that calling new directly would.
   */
  public static AccountPresenterFactory of(Provider<DeviceDetailsModelFactory> deviceDetailsModelFactoryProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<AuthCoordinator> authCoordinatorProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<CardComponentMapper> cardComponentMapperProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<DeepLinkEventDispatcher> deepLinkEventDispatcherProvider, Provider<IntentNavigator> intentNavigatorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new AccountPresenterFactory(deviceDetailsModelFactoryProvider, screenPresenterDelegateProvider, authCoordinatorProvider, resourceProvider, ruleSpacerFactoryProvider, analyticsTrackerProvider, coroutineLauncherProvider, cardComponentMapperProvider, remoteConfigProvider, deepLinkEventDispatcherProvider, intentNavigatorProvider, userSettingsManagerProvider);
  }

  /**
   * Skips the providers and builds from values the caller has already resolved. get() also goes
   * through here, so the constructor call appears in one place only.
   */
  public static DeviceDetailsPresenterFactory newInstance(DeviceDetailsModelFactory deviceDetailsModelFactory,
      ScreenPresenterDelegate screenPresenterDelegate, AuthCoordinator authCoordinator,
      AppResourceProviders resources, RuleSpacerFactory ruleSpacerFactory,
      AnalyticsTracker analyticsTracker, CoroutineLauncher coroutineLauncher,
      CardComponentMapper cardComponentMapper, RemoteConfig remoteConfig,
      DeepLinkEventDispatcher deepLinkEventDispatcher, IntentNavigator intentNavigator,
      UserSettingsManager userSettingsManager) {
    // Because this uses new, every call returns a separate DeviceDetailsPresenterFactory, even
    // when all twelve arguments are the same instances as before.
    return new DeviceDetailsPresenterFactory(deviceDetailsModelFactory, screenPresenterDelegate, authCoordinator, resources, ruleSpacerFactory, analyticsTracker, coroutineLauncher, cardComponentMapper, remoteConfig, deepLinkEventDispatcher, intentNavigator, userSettingsManager);
  }

  @Override
  public DeviceDetailsPresenterFactory get() {
    // Java evaluates the arguments left to right, so the providers are read in field order. If,
    // for example, the fifth provider throws, the last seven are never asked and nothing is built.
    return newInstance(deviceDetailsModelFactoryProvider.get(), screenPresenterDelegateProvider.get(), authCoordinatorProvider.get(), resourceProvider.get(), ruleSpacerFactoryProvider.get(), analyticsTrackerProvider.get(), coroutineLauncherProvider.get(), cardComponentMapperProvider.get(), remoteConfigProvider.get(), deepLinkEventDispatcherProvider.get(), intentNavigatorProvider.get(), userSettingsManagerProvider.get());
  }
}
