/*
 * Supplies a MaintenancePresenterFactory through dependency injection, using nine stored
 * providers. The constructor and of() only record the providers. get() resolves all nine and hands
 * the values to newInstance(), which calls the MaintenancePresenterFactory constructor, so each
 * get() produces a fresh object from the current provider results.
 */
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
 * As a Dagger Factory this is also a javax.inject.Provider<MaintenancePresenterFactory>, so it can
 * be injected wherever that provider type is required.
 */
public final class ApiPresenterFactory implements Factory<MaintenancePresenterFactory> {
  /**
   * The providers are held unresolved until get(); building this factory does not touch any of
   * them.
   */
  private final Provider<DeviceInfoModelFactory> deviceInfoModelFactoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PrimarySecondaryProvider> primarySecondaryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<IntentNavigator> intentNavigatorProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  /**
   * Nine providers, stored in parameter order. get() depends on that mapping
   * to feed each constructor slot the right type.
   */
  public ApiPresenterFactory(Provider<DeviceInfoModelFactory> deviceInfoModelFactoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<AuthManager> authManagerProvider,
      Provider<PrimarySecondaryProvider> primarySecondaryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<IntentNavigator> intentNavigatorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider, Provider<CoroutineLauncher> coroutineLauncherProvider) {
    // The providers are stored as given: a null one is accepted here and only fails when get()
    // calls it.
    this.deviceInfoModelFactoryProvider = deviceInfoModelFactoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.authManagerProvider = authManagerProvider;
    this.primarySecondaryProvider = primarySecondaryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourceProvider = resourceProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
  }

  /**
   * Equivalent to calling the constructor with the same nine arguments in the same order; it has
   * no other logic.
   */
  public static ApiPresenterFactory of(Provider<DeviceInfoModelFactory> deviceInfoModelFactoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<AuthManager> authManagerProvider,
      Provider<PrimarySecondaryProvider> primarySecondaryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppResourceProviders> resourceProvider, Provider<IntentNavigator> intentNavigatorProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider, Provider<CoroutineLauncher> coroutineLauncherProvider) {
    return new ApiPresenterFactory(deviceInfoModelFactoryProvider, apiClientProvider, authManagerProvider, primarySecondaryProvider, analyticsTrackerProvider, resourceProvider, intentNavigatorProvider, userSettingsManagerProvider, coroutineLauncherProvider);
  }

  /**
   * Accepts already-resolved dependencies, which lets a caller that holds the nine values build
   * the presenter factory without any providers.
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
    // The providers are resolved left to right on every call, so a provider that hands out new
    // instances gives each result its own set, and an exception from one stops the rest from being
    // read.
    return newInstance(deviceInfoModelFactoryProvider.get(), apiClientProvider.get(), authManagerProvider.get(), primarySecondaryProvider.get(), analyticsTrackerProvider.get(), resourceProvider.get(), intentNavigatorProvider.get(), userSettingsManagerProvider.get(), coroutineLauncherProvider.get());
  }
}
