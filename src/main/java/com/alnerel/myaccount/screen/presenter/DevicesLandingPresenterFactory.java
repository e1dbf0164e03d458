/*
 * Supplies a DevicesLandingPresenter through dependency injection from ten stored providers. Among
 * the dependencies are a DevicesMultilinePresenter and a DeviceDetailsPresenterFactory. The latter
 * is the type AccountPresenterFactory provides, so that factory can fill this slot. The
 * constructor and of() only keep the providers. get() resolves each one in field order and passes
 * the values through newInstance() to the DevicesLandingPresenter constructor.
 */
package com.alnerel.myaccount.screen.presenter;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.dalnenex.blueprint.event.ComponentEventManager;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.screen.model.DevicesLandingModel;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.PrimarySecondaryProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Being a Dagger Factory, this is also a javax.inject.Provider<DevicesLandingPresenter>.
 */
public final class DevicesLandingPresenterFactory implements Factory<DevicesLandingPresenter> {
  private final Provider<DevicesLandingModel> devicesLandingModelProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<PrimarySecondaryProvider> primarySecondaryProvider;

  /**
   * Resolved once per get() call; whether successive calls share one DevicesMultilinePresenter
   * depends entirely on what this provider returns.
   */
  private final Provider<DevicesMultilinePresenter> devicesMultilinePresenterProvider;

  /**
   * Any Provider<DeviceDetailsPresenterFactory> fits here, including an AccountPresenterFactory,
   * whose get() builds a new DeviceDetailsPresenterFactory each time it is called.
   */
  private final Provider<DeviceDetailsPresenterFactory> deviceDetailsPresenterFactoryProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ComponentEventManager> componentEventManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  /**
   * The ten providers are stored in parameter order, which is also the order get() reads them in.
   * A null provider is accepted and only fails at get().
   */
  public DevicesLandingPresenterFactory(Provider<DevicesLandingModel> devicesLandingModelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<PrimarySecondaryProvider> primarySecondaryProvider,
      Provider<DevicesMultilinePresenter> devicesMultilinePresenterProvider,
      Provider<DeviceDetailsPresenterFactory> deviceDetailsPresenterFactoryProvider, Provider<AppResourceProviders> resourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<CoroutineLauncher> coroutineLauncherProvider) {
    this.devicesLandingModelProvider = devicesLandingModelProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.primarySecondaryProvider = primarySecondaryProvider;
    this.devicesMultilinePresenterProvider = devicesMultilinePresenterProvider;
    this.deviceDetailsPresenterFactoryProvider = deviceDetailsPresenterFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
  }

  /**
   * Forwards its ten providers unchanged to the constructor and adds nothing of its own.
   */
  public static DevicesLandingPresenterFactory of(Provider<DevicesLandingModel> devicesLandingModelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<PrimarySecondaryProvider> primarySecondaryProvider,
      Provider<DevicesMultilinePresenter> devicesMultilinePresenterProvider,
      Provider<DeviceDetailsPresenterFactory> deviceDetailsPresenterFactoryProvider, Provider<AppResourceProviders> resourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ComponentEventManager> componentEventManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<CoroutineLauncher> coroutineLauncherProvider) {
    return new DevicesLandingPresenterFactory(devicesLandingModelProvider, screenPresenterDelegateProvider, primarySecondaryProvider, devicesMultilinePresenterProvider, deviceDetailsPresenterFactoryProvider, resourceProvider, analyticsTrackerProvider, componentEventManagerProvider, remoteConfigProvider, coroutineLauncherProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, so a caller can supply its own
   * instances without wrapping them in providers.
   */
  public static DevicesLandingPresenter newInstance(DevicesLandingModel devicesLandingModel,
      ScreenPresenterDelegate screenPresenterDelegate,
      PrimarySecondaryProvider primarySecondaryProvider,
      DevicesMultilinePresenter devicesMultilinePresenter,
      DeviceDetailsPresenterFactory deviceDetailsPresenterFactory, AppResourceProviders resources,
      AnalyticsTracker analyticsTracker, ComponentEventManager componentEventManager,
      RemoteConfig remoteConfig, CoroutineLauncher coroutineLauncher) {
    return new DevicesLandingPresenter(devicesLandingModel, screenPresenterDelegate, primarySecondaryProvider, devicesMultilinePresenter, deviceDetailsPresenterFactory, resources, analyticsTracker, componentEventManager, remoteConfig, coroutineLauncher);
  }

  @Override
  public DevicesLandingPresenter get() {
    // Evaluation is left to right, so deviceDetailsPresenterFactoryProvider is read fifth. When an
    // AccountPresenterFactory fills that slot, its twelve providers are resolved at that point,
    // and an exception there means the last five providers here are never asked.
    return newInstance(devicesLandingModelProvider.get(), screenPresenterDelegateProvider.get(), primarySecondaryProvider.get(), devicesMultilinePresenterProvider.get(), deviceDetailsPresenterFactoryProvider.get(), resourceProvider.get(), analyticsTrackerProvider.get(), componentEventManagerProvider.get(), remoteConfigProvider.get(), coroutineLauncherProvider.get());
  }
}
