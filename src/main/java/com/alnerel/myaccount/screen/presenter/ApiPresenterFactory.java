package com.alnerel.myaccount.screen.presenter;

import analytics.AnalyticsTracker;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.component.model.DeviceInfoModelFactory;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.PrimarySecondaryProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that yields a MaintenancePresenterFactory object. Unlike the screen factories
 * beside it, its inputs include ApiClient and AuthManager and no ScreenPresenterDelegate.
 */
public final class ApiPresenterFactory implements Factory<MaintenancePresenterFactory> {
  private final Provider<DeviceInfoModelFactory> a;

  private final Provider<ApiClient> b;

  private final Provider<AuthManager> c;

  private final Provider<PrimarySecondaryProvider> d;

  private final Provider<AnalyticsTracker> e;

  private final Provider<AppResourceProviders> f;

  private final Provider<IntentNavigator> g;

  private final Provider<UserSettingsManager> h;

  private final Provider<CoroutineLauncher> i;

  /**
   * Nine providers, stored in parameter order as fields a through i. get() depends on that mapping
   * to feed each constructor slot the right type.
   */
  public ApiPresenterFactory(Provider<DeviceInfoModelFactory> Provider,
      Provider<ApiClient> Provider2, Provider<AuthManager> Provider3,
      Provider<PrimarySecondaryProvider> Provider4, Provider<AnalyticsTracker> Provider5,
      Provider<AppResourceProviders> Provider6, Provider<IntentNavigator> Provider7,
      Provider<UserSettingsManager> Provider8, Provider<CoroutineLauncher> Provider9) {
    a = Provider;
    b = Provider2;
    c = Provider3;
    d = Provider4;
    e = Provider5;
    f = Provider6;
    g = Provider7;
    h = Provider8;
    i = Provider9;
  }

  public static ApiPresenterFactory of(Provider<DeviceInfoModelFactory> Provider,
      Provider<ApiClient> Provider2, Provider<AuthManager> Provider3,
      Provider<PrimarySecondaryProvider> Provider4, Provider<AnalyticsTracker> Provider5,
      Provider<AppResourceProviders> Provider6, Provider<IntentNavigator> Provider7,
      Provider<UserSettingsManager> Provider8, Provider<CoroutineLauncher> Provider9) {
    return new ApiPresenterFactory(Provider, Provider2, Provider3, Provider4, Provider5, Provider6, Provider7, Provider8, Provider9);
  }

  /**
   * Constructs the product from values already in hand, bypassing the providers. Argument order
   * mirrors the MaintenancePresenterFactory constructor one to one.
   */
  public static MaintenancePresenterFactory newInstance(
      DeviceInfoModelFactory deviceInfoModelFactory, ApiClient apiClient, AuthManager authManager,
      PrimarySecondaryProvider primarySecondaryProvider, AnalyticsTracker analyticsTracker,
      AppResourceProviders appResourceProviders, IntentNavigator intentNavigator,
      UserSettingsManager userSettingsManager, CoroutineLauncher coroutineLauncher) {
    return new MaintenancePresenterFactory(deviceInfoModelFactory, apiClient, authManager, primarySecondaryProvider, analyticsTracker, appResourceProviders, intentNavigator, userSettingsManager, coroutineLauncher);
  }

  @Override
  public MaintenancePresenterFactory get() {
    // All nine providers are read on every call and a new instance is returned. A provider that
    // throws stops construction before later providers run.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get());
  }
}
