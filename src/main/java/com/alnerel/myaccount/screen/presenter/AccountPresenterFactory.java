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
 * Dagger factory that yields a DeviceDetailsPresenterFactory object. It has the widest dependency
 * set of these factories, twelve providers.
 */
public final class AccountPresenterFactory implements Factory<DeviceDetailsPresenterFactory> {
  private final Provider<DeviceDetailsModelFactory> a;

  private final Provider<ScreenPresenterDelegate> b;

  private final Provider<AuthCoordinator> c;

  private final Provider<AppResourceProviders> d;

  private final Provider<RuleSpacerFactory> e;

  private final Provider<AnalyticsTracker> f;

  private final Provider<CoroutineLauncher> g;

  private final Provider<CardComponentMapper> h;

  private final Provider<RemoteConfig> i;

  private final Provider<DeepLinkEventDispatcher> j;

  private final Provider<IntentNavigator> k;

  private final Provider<UserSettingsManager> l;

  /**
   * Fields a through l take the providers in parameter order. Keep this order in step with both
   * get() and newInstance when adding or removing a dependency.
   */
  public AccountPresenterFactory(Provider<DeviceDetailsModelFactory> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<AuthCoordinator> Provider3,
      Provider<AppResourceProviders> Provider4, Provider<RuleSpacerFactory> Provider5,
      Provider<AnalyticsTracker> Provider6, Provider<CoroutineLauncher> Provider7,
      Provider<CardComponentMapper> Provider8, Provider<RemoteConfig> Provider9,
      Provider<DeepLinkEventDispatcher> Provider10, Provider<IntentNavigator> Provider11,
      Provider<UserSettingsManager> Provider12) {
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
    k = Provider11;
    l = Provider12;
  }

  public static AccountPresenterFactory of(Provider<DeviceDetailsModelFactory> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<AuthCoordinator> Provider3,
      Provider<AppResourceProviders> Provider4, Provider<RuleSpacerFactory> Provider5,
      Provider<AnalyticsTracker> Provider6, Provider<CoroutineLauncher> Provider7,
      Provider<CardComponentMapper> Provider8, Provider<RemoteConfig> Provider9,
      Provider<DeepLinkEventDispatcher> Provider10, Provider<IntentNavigator> Provider11,
      Provider<UserSettingsManager> Provider12) {
    return new AccountPresenterFactory(Provider, Provider2, Provider3, Provider4, Provider5, Provider6, Provider7, Provider8, Provider9, Provider10, Provider11, Provider12);
  }

  /**
   * Parameter names here do not follow their types: logger is the AnalyticsTracker, layoutHelper
   * the CoroutineLauncher, gskStateProvider the RemoteConfig, styleHelper the
   * DeepLinkEventDispatcher, errorReporter the IntentNavigator. Go by type and position when
   * editing.
   */
  public static DeviceDetailsPresenterFactory newInstance(DeviceDetailsModelFactory repo,
      ScreenPresenterDelegate screenPresenterDelegate, AuthCoordinator authCoordinator,
      AppResourceProviders resources, RuleSpacerFactory componentDataModel,
      AnalyticsTracker logger, CoroutineLauncher layoutHelper,
      CardComponentMapper cardComponentMapper, RemoteConfig gskStateProvider,
      DeepLinkEventDispatcher styleHelper, IntentNavigator errorReporter,
      UserSettingsManager userSettingsManager) {
    return new DeviceDetailsPresenterFactory(repo, screenPresenterDelegate, authCoordinator, resources, componentDataModel, logger, layoutHelper, cardComponentMapper, gskStateProvider, styleHelper, errorReporter, userSettingsManager);
  }

  @Override
  public DeviceDetailsPresenterFactory get() {
    // Twelve providers read left to right per call and a new product is returned. The first
    // provider to throw aborts the build.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get(), j.get(), k.get(), l.get());
  }
}
