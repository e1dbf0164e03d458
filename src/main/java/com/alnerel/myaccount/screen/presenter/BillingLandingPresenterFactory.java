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
 * Dagger factory for BillingLandingPresenter. Its eight dependencies are resolved only when get()
 * runs, never at construction.
 */
public final class BillingLandingPresenterFactory implements Factory<BillingLandingPresenter> {
  private final Provider<BillingLandingModel> a;

  private final Provider<ScreenPresenterDelegate> b;

  private final Provider<RuleSpacerFactory> c;

  private final Provider<AppResourceProviders> d;

  private final Provider<CoroutineLauncher> e;

  private final Provider<AnalyticsTracker> f;

  private final Provider<RemoteConfig> g;

  private final Provider<ComponentEventManager> h;

  /**
   * Fields a to h keep the parameter order. get() relies on that order to line values up with the
   * presenter constructor.
   */
  public BillingLandingPresenterFactory(Provider<BillingLandingModel> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<RuleSpacerFactory> Provider3,
      Provider<AppResourceProviders> Provider4, Provider<CoroutineLauncher> Provider5,
      Provider<AnalyticsTracker> Provider6, Provider<RemoteConfig> Provider7,
      Provider<ComponentEventManager> Provider8) {
    a = Provider;
    b = Provider2;
    c = Provider3;
    d = Provider4;
    e = Provider5;
    f = Provider6;
    g = Provider7;
    h = Provider8;
  }

  public static BillingLandingPresenterFactory of(Provider<BillingLandingModel> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<RuleSpacerFactory> Provider3,
      Provider<AppResourceProviders> Provider4, Provider<CoroutineLauncher> Provider5,
      Provider<AnalyticsTracker> Provider6, Provider<RemoteConfig> Provider7,
      Provider<ComponentEventManager> Provider8) {
    return new BillingLandingPresenterFactory(Provider, Provider2, Provider3, Provider4, Provider5, Provider6, Provider7, Provider8);
  }

  /**
   * Direct construction path that skips the providers. The RuleSpacerFactory is passed as
   * componentDataModel, and its slot is fixed by position.
   */
  public static BillingLandingPresenter newInstance(BillingLandingModel billingLandingModel,
      ScreenPresenterDelegate screenPresenterDelegate, RuleSpacerFactory componentDataModel,
      AppResourceProviders appResourceProviders, CoroutineLauncher coroutineLauncher,
      AnalyticsTracker analyticsTracker, RemoteConfig remoteConfig,
      ComponentEventManager componentEventManager) {
    return new BillingLandingPresenter(billingLandingModel, screenPresenterDelegate, componentDataModel, appResourceProviders, coroutineLauncher, analyticsTracker, remoteConfig, componentEventManager);
  }

  @Override
  public BillingLandingPresenter get() {
    // Reads eight providers on every call and returns a new presenter. Nothing is cached between
    // calls.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get());
  }
}
