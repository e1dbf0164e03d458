/*
 * Supplies a BillingLandingPresenter through dependency injection from eight stored providers. The
 * constructor and of() only keep the providers. Each get() resolves all eight in field order and
 * passes them to newInstance(), which constructs a new BillingLandingPresenter.
 */
package com.alnerel.myaccount.screen.presenter;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import com.dalnenex.blueprint.event.ComponentEventManager;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.component.model.RuleSpacerFactory;
import com.alnerel.myaccount.screen.model.BillingLandingModel;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This Factory is also a javax.inject.Provider<BillingLandingPresenter>, so it can serve wherever
 * a provider of that presenter is injected.
 */
public final class BillingLandingPresenterFactory implements Factory<BillingLandingPresenter> {
  /**
   * Nothing is read from these providers until get() runs, and each call reads them again.
   */
  private final Provider<BillingLandingModel> billingLandingModelProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<RuleSpacerFactory> ruleSpacerFactoryProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * The fields keep the parameter order. get() relies on that order to line values up with the
   * presenter constructor.
   */
  public BillingLandingPresenterFactory(Provider<BillingLandingModel> billingLandingModelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    // No null checks are made on the providers; a null is stored and only fails later, when get()
    // dereferences it.
    this.billingLandingModelProvider = billingLandingModelProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.ruleSpacerFactoryProvider = ruleSpacerFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  /**
   * Builds the same object as the constructor from the same eight providers, passed in the same
   * order.
   */
  public static BillingLandingPresenterFactory of(Provider<BillingLandingModel> billingLandingModelProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<CoroutineLauncher> coroutineLauncherProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    return new BillingLandingPresenterFactory(billingLandingModelProvider, screenPresenterDelegateProvider, ruleSpacerFactoryProvider, resourceProvider, coroutineLauncherProvider, analyticsTrackerProvider, remoteConfigProvider, componentEventManagerProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static BillingLandingPresenter newInstance(BillingLandingModel billingLandingModel,
      ScreenPresenterDelegate screenPresenterDelegate, RuleSpacerFactory ruleSpacerFactory,
      AppResourceProviders appResourceProviders, CoroutineLauncher coroutineLauncher,
      AnalyticsTracker analyticsTracker, RemoteConfig remoteConfig,
      ComponentEventManager componentEventManager) {
    // new runs on each call, so repeated calls never return a shared presenter, even when every
    // argument is identical.
    return new BillingLandingPresenter(billingLandingModel, screenPresenterDelegate, ruleSpacerFactory, appResourceProviders, coroutineLauncher, analyticsTracker, remoteConfig, componentEventManager);
  }

  @Override
  public BillingLandingPresenter get() {
    // The arguments are evaluated left to right; if one provider throws, the providers after it
    // are not called and no presenter is created.
    return newInstance(billingLandingModelProvider.get(), screenPresenterDelegateProvider.get(), ruleSpacerFactoryProvider.get(), resourceProvider.get(), coroutineLauncherProvider.get(), analyticsTrackerProvider.get(), remoteConfigProvider.get(), componentEventManagerProvider.get());
  }
}
