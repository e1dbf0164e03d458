/*
 * Builds a BrowserSelector on demand by passing an Activity and an AnalyticsTracker to
 * ActivityModule.provideAuthorizationServiceProvider. Nothing is cached, so each get() call
 * resolves both providers and asks the module again.
 */
package app.di2;

import android.app.Activity;

import com.alnerel.myaccount.auth.BrowserSelector;

import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class AuthControllerFactory implements Factory<BrowserSelector> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public AuthControllerFactory(ActivityModule module, Provider<Activity> activityProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  public static AuthControllerFactory create(ActivityModule module,
      Provider<Activity> activityProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new AuthControllerFactory(module, activityProvider, trackerProvider);
  }

  /**
   * Can be called without a factory instance when the Activity and tracker are already in hand; a
   * null result from the module throws NullPointerException with the message shown.
   */
  public static BrowserSelector provideBrowserSelector(ActivityModule instance, Activity activity,
      AnalyticsTracker tracker) {
    return checkNotNull(instance.provideAuthorizationServiceProvider(activity, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the activity before the tracker, because Java evaluates arguments left to right.
   */
  @Override
  public BrowserSelector get() {
    return provideBrowserSelector(module, activityProvider.get(), trackerProvider.get());
  }
}
