/*
 * Assembles an ApplicationLifecycleObserver from fourteen dependencies. The constructor or
 * create() stores fourteen providers; each get() pulls one value from every provider and forwards
 * them in a fixed order to newInstance, which calls the observer's constructor. No observer is
 * cached, so each get() produces a new one. Several of the requested types are those built by
 * factories in this package: NavigationTabStore by AppPreferences_Factory, CoroutineLauncher2 by
 * SettingsRepository_Factory, DarkModeDetector by ContextHelper_Factory and AnnouncementsHelper by
 * AnnouncementsHelper_Factory.
 */
package com.alnerel.myaccount.utility;

import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.user.UserSettingsManager;

import com.alnerel.myaccount.utility.analytics.NewRelicInitializer;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import analytics.AnalyticsTracker;

public final class ApplicationLifecycleObserver_Factory implements Factory<ApplicationLifecycleObserver> {
  /**
   * All fourteen provider fields are final, set only in the constructor and read only in get().
   */
  private final Provider<PrimarySecondaryProvider> appStateProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AuthManager> authProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TaskServiceScheduler> schedulerProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnnouncementsHelper> announcementsProvider;

  /**
   * Typed as Cancellable; the value is passed to the observer's upgradeHelper parameter.
   */
  private final Provider<Cancellable> upgradeHelperProvider;

  /**
   * An AnalyticsTracker is what fills the observer's errorReporter parameter.
   */
  private final Provider<AnalyticsTracker> errorReporterProvider;

  private final Provider<NavigationTabStore> preferencesProvider;

  private final Provider<CoroutineLauncher2> coroutineLauncherProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  private final Provider<NewRelicInitializer> analyticsProvider;

  private final Provider<DarkModeDetector> darkModeDetectorProvider;

  /**
   * Stores each provider unchanged and calls none of them here. Missing or failing dependencies
   * only surface when get() is first called.
   */
  public ApplicationLifecycleObserver_Factory(Provider<PrimarySecondaryProvider> appStateProvider,
      Provider<ApiClient> apiClientProvider, Provider<AuthManager> authProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<TaskServiceScheduler> schedulerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnnouncementsHelper> announcementsProvider, Provider<Cancellable> upgradeHelperProvider,
      Provider<AnalyticsTracker> errorReporterProvider,
      Provider<NavigationTabStore> preferencesProvider,
      Provider<CoroutineLauncher2> coroutineLauncherProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<NewRelicInitializer> analyticsProvider,
      Provider<DarkModeDetector> darkModeDetectorProvider) {
    this.appStateProvider = appStateProvider;
    this.apiClientProvider = apiClientProvider;
    this.authProvider = authProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulerProvider = schedulerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.announcementsProvider = announcementsProvider;
    this.upgradeHelperProvider = upgradeHelperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.preferencesProvider = preferencesProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.darkModeDetectorProvider = darkModeDetectorProvider;
  }

  @Override
  public ApplicationLifecycleObserver get() {
    // Arguments are evaluated left to right, so appStateProvider is asked first and
    // darkModeDetectorProvider last. If any provider throws, the remaining providers are skipped
    // and no observer is built.
    return newInstance(appStateProvider.get(), apiClientProvider.get(), authProvider.get(), remoteConfigProvider.get(), schedulerProvider.get(), appNavigatorProvider.get(), announcementsProvider.get(), upgradeHelperProvider.get(), errorReporterProvider.get(), preferencesProvider.get(), coroutineLauncherProvider.get(), userSettingsProvider.get(), analyticsProvider.get(), darkModeDetectorProvider.get());
  }

  /**
   * Static counterpart of the constructor; every call builds a separate factory over the same
   * provider references.
   */
  public static ApplicationLifecycleObserver_Factory create(
      Provider<PrimarySecondaryProvider> appStateProvider, Provider<ApiClient> apiClientProvider,
      Provider<AuthManager> authProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<TaskServiceScheduler> schedulerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnnouncementsHelper> announcementsProvider, Provider<Cancellable> upgradeHelperProvider,
      Provider<AnalyticsTracker> errorReporterProvider,
      Provider<NavigationTabStore> preferencesProvider,
      Provider<CoroutineLauncher2> coroutineLauncherProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<NewRelicInitializer> analyticsProvider,
      Provider<DarkModeDetector> darkModeDetectorProvider) {
    return new ApplicationLifecycleObserver_Factory(appStateProvider, apiClientProvider, authProvider, remoteConfigProvider, schedulerProvider, appNavigatorProvider, announcementsProvider, upgradeHelperProvider, errorReporterProvider, preferencesProvider, coroutineLauncherProvider, userSettingsProvider, analyticsProvider, darkModeDetectorProvider);
  }

  /**
   * The parameter order must mirror the observer's constructor. The fourteen types are all
   * distinct, so a reorder shows up as a compile error rather than swapped values.
   */
  public static ApplicationLifecycleObserver newInstance(PrimarySecondaryProvider appState,
      ApiClient apiClient, AuthManager auth, RemoteConfig remoteConfig,
      TaskServiceScheduler scheduler, AppNavigator appNavigator, AnnouncementsHelper announcements,
      Cancellable upgradeHelper, AnalyticsTracker errorReporter, NavigationTabStore preferences,
      CoroutineLauncher2 coroutineLauncher, UserSettingsManager userSettings, NewRelicInitializer analytics,
      DarkModeDetector darkModeDetector) {
    return new ApplicationLifecycleObserver(appState, apiClient, auth, remoteConfig, scheduler, appNavigator, announcements, upgradeHelper, errorReporter, preferences, coroutineLauncher, userSettings, analytics, darkModeDetector);
  }
}
