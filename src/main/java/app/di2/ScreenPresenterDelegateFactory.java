/*
 * Supplies a ScreenPresenterDelegate that ActivityModule makes from four dependencies: app
 * resource providers, an IntentNavigator, an AnalyticsTracker and the UserSettingsManager.
 * Providers are stored at construction and resolved only inside get(), in that order, on every
 * call. The results go to the static provideScreenPresenterDelegate, which calls the module and
 * rejects null. Nothing is cached, so each get() can produce a new delegate unless the module or
 * its inputs are scoped.
 */
package app.di2;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.IntentNavigator;

import analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenPresenterDelegateFactory implements Factory<ScreenPresenterDelegate> {
  private final ActivityModule module;

  private final Provider<AppResourceProviders> resourceProviderProvider;

  private final Provider<IntentNavigator> intentLauncherProvider;

  private final Provider<AnalyticsTracker> analyticsDelegateProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  public ScreenPresenterDelegateFactory(
      ActivityModule module,
      Provider<AppResourceProviders> resourceProviderProvider,
      Provider<IntentNavigator> intentLauncherProvider,
      Provider<AnalyticsTracker> analyticsDelegateProvider,
      Provider<UserSettingsManager> userSettingsProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Arguments are evaluated left to right, so resources are resolved before the navigator,
   * analytics and settings. A provider that throws stops the rest from being resolved.
   */
  @Override
  public ScreenPresenterDelegate get() {
    return provideScreenPresenterDelegate(
        module,
        resourceProviderProvider.get(),
        intentLauncherProvider.get(),
        analyticsDelegateProvider.get(),
        userSettingsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing until get() is called.
   */
  public static ScreenPresenterDelegateFactory create(
      ActivityModule module,
      Provider<AppResourceProviders> resourceProviderProvider,
      Provider<IntentNavigator> intentLauncherProvider,
      Provider<AnalyticsTracker> analyticsDelegateProvider,
      Provider<UserSettingsManager> userSettingsProvider) {
    return new ScreenPresenterDelegateFactory(
        module, resourceProviderProvider, intentLauncherProvider, analyticsDelegateProvider, userSettingsProvider);
  }

  /**
   * The parameters are passed to the module in this same order; a null delegate raises a
   * NullPointerException instead of being returned.
   */
  public static ScreenPresenterDelegate provideScreenPresenterDelegate(
      ActivityModule instance,
      AppResourceProviders appResourceProviders,
      IntentNavigator intentNavigator,
      AnalyticsTracker analyticsTracker,
      UserSettingsManager userSettingsManager) {
    return Preconditions.checkNotNull(
        instance.provideScreenPresenterDelegate(
            appResourceProviders, intentNavigator, analyticsTracker, userSettingsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
