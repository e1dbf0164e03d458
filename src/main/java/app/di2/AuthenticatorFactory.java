package app.di2;

import android.app.Activity;

import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.auth.BrowserSelector;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.SessionClient;
import com.alnerel.myaccount.utility.TaskServiceScheduler;

import analytics.AnalyticsTracker;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies an AuthCoordinator from ActivityModule, so it needs the Activity bound there. Each
 * get() fetches all eight providers and calls createAuthFlowController again, keeping no instance.
 */
public final class AuthenticatorFactory implements Factory<AuthCoordinator> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<IntentNavigator> utilityProvider;

  private final Provider<AuthManager> authProvider;

  private final Provider<BrowserSelector> authControllerProvider;

  private final Provider<RemoteConfig> clientProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<SessionClient> preferencesProvider;

  private final Provider<TaskServiceScheduler> schedulerProvider;

  public AuthenticatorFactory(ActivityModule module, Provider<Activity> activityProvider,
      Provider<IntentNavigator> utilityProvider, Provider<AuthManager> authProvider,
      Provider<BrowserSelector> authControllerProvider, Provider<RemoteConfig> clientProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<SessionClient> preferencesProvider,
      Provider<TaskServiceScheduler> schedulerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.utilityProvider = utilityProvider;
    this.authProvider = authProvider;
    this.authControllerProvider = authControllerProvider;
    this.clientProvider = clientProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AuthenticatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider, Provider<IntentNavigator> utilityProvider,
      Provider<AuthManager> authProvider, Provider<BrowserSelector> authControllerProvider,
      Provider<RemoteConfig> clientProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<SessionClient> preferencesProvider,
      Provider<TaskServiceScheduler> schedulerProvider) {
    return new AuthenticatorFactory(module, activityProvider, utilityProvider, authProvider, authControllerProvider, clientProvider, trackerProvider, preferencesProvider, schedulerProvider);
  }

  /**
   * Static form taking the eight values directly. Their order must match createAuthFlowController,
   * and a null result throws NullPointerException.
   */
  public static AuthCoordinator provideAuthController(ActivityModule instance, Activity activity,
      IntentNavigator utility, AuthManager auth, BrowserSelector authController,
      RemoteConfig client, AnalyticsTracker tracker, SessionClient preferences,
      TaskServiceScheduler scheduler) {
    return checkNotNull(instance.createAuthFlowController(activity, utility, auth, authController, client, tracker, preferences, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthCoordinator get() {
    // Field names do not follow the types. authControllerProvider gives the BrowserSelector,
    // clientProvider the RemoteConfig and preferencesProvider the SessionClient. All resolve left
    // to right before the module runs.
    return provideAuthController(module, activityProvider.get(), utilityProvider.get(), authProvider.get(), authControllerProvider.get(), clientProvider.get(), trackerProvider.get(), preferencesProvider.get(), schedulerProvider.get());
  }
}
