/*
 * Builds an AuthCoordinator by handing eight resolved dependencies to
 * ActivityModule.createAuthFlowController. One of them is a BrowserSelector, the type
 * AuthControllerFactory in this package produces, so that selector is requested before the module
 * runs. Nothing is cached: each get() resolves every provider again and calls the module once.
 */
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

public final class AuthenticatorFactory implements Factory<AuthCoordinator> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the IntentNavigator, which the module receives as its second argument, right after
   * the Activity.
   */
  private final Provider<IntentNavigator> intentLauncherProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrowserSelector> browserSelectorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  /**
   * Supplies the SessionClient, which the module receives seventh, just before the scheduler.
   */
  private final Provider<SessionClient> networkCacheManagerProvider;

  private final Provider<TaskServiceScheduler> schedulerProvider;

  /**
   * Stores the module and providers without calling any of them, so no dependency is resolved
   * until get() runs.
   */
  public AuthenticatorFactory(ActivityModule module, Provider<Activity> activityProvider,
      Provider<IntentNavigator> intentLauncherProvider, Provider<AuthManager> authManagerProvider,
      Provider<BrowserSelector> browserSelectorProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AnalyticsTracker> trackerProvider, Provider<SessionClient> networkCacheManagerProvider,
      Provider<TaskServiceScheduler> schedulerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.authManagerProvider = authManagerProvider;
    this.browserSelectorProvider = browserSelectorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.trackerProvider = trackerProvider;
    this.networkCacheManagerProvider = networkCacheManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Parameter order matches the constructor's, and every argument has a distinct type, so a
   * misordered call fails to compile instead of wiring the wrong dependency.
   */
  public static AuthenticatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider, Provider<IntentNavigator> intentLauncherProvider,
      Provider<AuthManager> authManagerProvider, Provider<BrowserSelector> browserSelectorProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<SessionClient> networkCacheManagerProvider,
      Provider<TaskServiceScheduler> schedulerProvider) {
    return new AuthenticatorFactory(module, activityProvider, intentLauncherProvider, authManagerProvider, browserSelectorProvider, remoteConfigProvider, trackerProvider, networkCacheManagerProvider, schedulerProvider);
  }

  public static AuthCoordinator provideAuthController(ActivityModule instance, Activity activity,
      IntentNavigator intentLauncher, AuthManager authManager, BrowserSelector browserSelector,
      RemoteConfig remoteConfig, AnalyticsTracker tracker, SessionClient networkCacheManager,
      TaskServiceScheduler scheduler) {
    return checkNotNull(instance.createAuthFlowController(activity, intentLauncher, authManager, browserSelector, remoteConfig, tracker, networkCacheManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * If any provider throws, the module is never called and no coordinator is built.
   */
  @Override
  public AuthCoordinator get() {
    // All resolve left to right before the module runs.
    return provideAuthController(module, activityProvider.get(), intentLauncherProvider.get(), authManagerProvider.get(), browserSelectorProvider.get(), remoteConfigProvider.get(), trackerProvider.get(), networkCacheManagerProvider.get(), schedulerProvider.get());
  }
}
