package com.alnerel.myaccount.utility;

import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.user.UserSettingsManager;

import com.alnerel.myaccount.utility.analytics.NewRelicInitializer;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import analytics.AnalyticsTracker;

/**
 * Assembles an ApplicationLifecycleObserver from fourteen providers. Each provider is matched to
 * the observer constructor by position, not name. The constructor, create() and newInstance() must
 * list the fourteen in the same order.
 */
public final class ApplicationLifecycleObserver_Factory implements Factory<ApplicationLifecycleObserver> {
  private final Provider<PrimarySecondaryProvider> appStateProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AuthManager> authProvider;

  private final Provider<RemoteConfig> eventTrackerProvider;

  private final Provider<TaskServiceScheduler> schedulerProvider;

  private final Provider<AppNavigator> serviceLocatorProvider;

  private final Provider<AnnouncementsHelper> announcementsProvider;

  private final Provider<Cancellable> dataSyncProvider;

  private final Provider<AnalyticsTracker> errorReporterProvider;

  private final Provider<NavigationTabStore> preferencesProvider;

  private final Provider<CoroutineLauncher2> settingsProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  private final Provider<NewRelicInitializer> analyticsProvider;

  private final Provider<DarkModeDetector> contextHelperProvider;

  /**
   * Stores the fourteen providers without resolving any of them. Building this factory never
   * creates the auth, API, analytics or scheduler objects.
   */
  public ApplicationLifecycleObserver_Factory(Provider<PrimarySecondaryProvider> appStateProvider,
      Provider<ApiClient> apiClientProvider, Provider<AuthManager> authProvider,
      Provider<RemoteConfig> eventTrackerProvider, Provider<TaskServiceScheduler> schedulerProvider,
      Provider<AppNavigator> serviceLocatorProvider,
      Provider<AnnouncementsHelper> announcementsProvider, Provider<Cancellable> dataSyncProvider,
      Provider<AnalyticsTracker> errorReporterProvider,
      Provider<NavigationTabStore> preferencesProvider,
      Provider<CoroutineLauncher2> settingsProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<NewRelicInitializer> analyticsProvider,
      Provider<DarkModeDetector> contextHelperProvider) {
    this.appStateProvider = appStateProvider;
    this.apiClientProvider = apiClientProvider;
    this.authProvider = authProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.announcementsProvider = announcementsProvider;
    this.dataSyncProvider = dataSyncProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public ApplicationLifecycleObserver get() {
    // Each call resolves all fourteen providers in parameter order and returns a new observer. If
    // any provider throws, construction stops and the providers after it are never queried.
    return newInstance(appStateProvider.get(), apiClientProvider.get(), authProvider.get(), eventTrackerProvider.get(), schedulerProvider.get(), serviceLocatorProvider.get(), announcementsProvider.get(), dataSyncProvider.get(), errorReporterProvider.get(), preferencesProvider.get(), settingsProvider.get(), userSettingsProvider.get(), analyticsProvider.get(), contextHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same fourteen providers in the same
   * positional order and resolves none of them.
   */
  public static ApplicationLifecycleObserver_Factory create(
      Provider<PrimarySecondaryProvider> appStateProvider, Provider<ApiClient> apiClientProvider,
      Provider<AuthManager> authProvider, Provider<RemoteConfig> eventTrackerProvider,
      Provider<TaskServiceScheduler> schedulerProvider,
      Provider<AppNavigator> serviceLocatorProvider,
      Provider<AnnouncementsHelper> announcementsProvider, Provider<Cancellable> dataSyncProvider,
      Provider<AnalyticsTracker> errorReporterProvider,
      Provider<NavigationTabStore> preferencesProvider,
      Provider<CoroutineLauncher2> settingsProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<NewRelicInitializer> analyticsProvider,
      Provider<DarkModeDetector> contextHelperProvider) {
    return new ApplicationLifecycleObserver_Factory(appStateProvider, apiClientProvider, authProvider, eventTrackerProvider, schedulerProvider, serviceLocatorProvider, announcementsProvider, dataSyncProvider, errorReporterProvider, preferencesProvider, settingsProvider, userSettingsProvider, analyticsProvider, contextHelperProvider);
  }

  /**
   * Builds the observer directly from fourteen ready instances. A parameter added or reordered
   * here must match the observer constructor and the provider order above.
   */
  public static ApplicationLifecycleObserver newInstance(PrimarySecondaryProvider appState,
      ApiClient apiClient, AuthManager auth, RemoteConfig eventTracker,
      TaskServiceScheduler scheduler, AppNavigator serviceLocator, AnnouncementsHelper announcements,
      Cancellable dataSync, AnalyticsTracker errorReporter, NavigationTabStore preferences,
      CoroutineLauncher2 settings, UserSettingsManager userSettings, NewRelicInitializer analytics,
      DarkModeDetector contextHelper) {
    return new ApplicationLifecycleObserver(appState, apiClient, auth, eventTracker, scheduler, serviceLocator, announcements, dataSync, errorReporter, preferences, settings, userSettings, analytics, contextHelper);
  }
}
