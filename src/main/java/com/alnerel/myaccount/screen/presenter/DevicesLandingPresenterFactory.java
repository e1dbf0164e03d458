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
 * Dagger factory for DevicesLandingPresenter. It takes a Provider of
 * DeviceDetailsPresenterFactory, so each presenter receives whatever that provider returns at the
 * moment get() runs.
 */
public final class DevicesLandingPresenterFactory implements Factory<DevicesLandingPresenter> {
  private final Provider<DevicesLandingModel> a;

  private final Provider<ScreenPresenterDelegate> b;

  private final Provider<PrimarySecondaryProvider> c;

  private final Provider<DevicesMultilinePresenter> d;

  private final Provider<DeviceDetailsPresenterFactory> e;

  private final Provider<AppResourceProviders> f;

  private final Provider<AnalyticsTracker> g;

  private final Provider<ComponentEventManager> h;

  private final Provider<RemoteConfig> i;

  private final Provider<CoroutineLauncher> j;

  /**
   * Providers are stored without reading them. Building this factory therefore does not build
   * DevicesMultilinePresenter or DeviceDetailsPresenterFactory.
   */
  public DevicesLandingPresenterFactory(Provider<DevicesLandingModel> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<PrimarySecondaryProvider> Provider3,
      Provider<DevicesMultilinePresenter> Provider4,
      Provider<DeviceDetailsPresenterFactory> Provider5, Provider<AppResourceProviders> Provider6,
      Provider<AnalyticsTracker> Provider7, Provider<ComponentEventManager> Provider8,
      Provider<RemoteConfig> Provider9, Provider<CoroutineLauncher> Provider10) {
    a = Provider;
    b = Provider2;
    c = Provider3;
    d = Provider4;
    e = Provider5;
    f = Provider6;
    g = Provider7;
    h = Provider8;
    i = Provider9;
    j = Provider10;
  }

  public static DevicesLandingPresenterFactory of(Provider<DevicesLandingModel> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<PrimarySecondaryProvider> Provider3,
      Provider<DevicesMultilinePresenter> Provider4,
      Provider<DeviceDetailsPresenterFactory> Provider5, Provider<AppResourceProviders> Provider6,
      Provider<AnalyticsTracker> Provider7, Provider<ComponentEventManager> Provider8,
      Provider<RemoteConfig> Provider9, Provider<CoroutineLauncher> Provider10) {
    return new DevicesLandingPresenterFactory(Provider, Provider2, Provider3, Provider4, Provider5, Provider6, Provider7, Provider8, Provider9, Provider10);
  }

  /**
   * The DeviceDetailsPresenterFactory is passed as accountPresenterFactory, and devicesBaseModel
   * holds the DevicesLandingModel. Position, not name, decides each slot.
   */
  public static DevicesLandingPresenter newInstance(DevicesLandingModel devicesBaseModel,
      ScreenPresenterDelegate screenPresenterDelegate,
      PrimarySecondaryProvider primarySecondaryProvider,
      DevicesMultilinePresenter devicesMultilinePresenter,
      DeviceDetailsPresenterFactory accountPresenterFactory, AppResourceProviders resources,
      AnalyticsTracker logger, ComponentEventManager componentEventManager,
      RemoteConfig gskStateProvider, CoroutineLauncher layoutHelper) {
    return new DevicesLandingPresenter(devicesBaseModel, screenPresenterDelegate, primarySecondaryProvider, devicesMultilinePresenter, accountPresenterFactory, resources, logger, componentEventManager, gskStateProvider, layoutHelper);
  }

  @Override
  public DevicesLandingPresenter get() {
    // Ten providers are read in field order on each call, so a new DevicesLandingPresenter is
    // built every time. Nested dependencies are resolved again rather than reused.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get(), j.get());
  }
}
