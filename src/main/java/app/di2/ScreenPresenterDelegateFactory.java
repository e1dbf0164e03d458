package app.di2;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.IntentNavigator;

import analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ScreenPresenterDelegate from ActivityModule. No instance is kept, so each get()
 * queries all four providers and the module again.
 */
public final class ScreenPresenterDelegateFactory implements Factory<ScreenPresenterDelegate> {
  private final ActivityModule module;

  /**
   * Go by the types, not the field names: viewProvider supplies AppResourceProviders,
   * resourceProvider the IntentNavigator and navigatorProvider the AnalyticsTracker.
   */
  private final Provider<AppResourceProviders> viewProvider;

  private final Provider<IntentNavigator> resourceProvider;

  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  public ScreenPresenterDelegateFactory(
      ActivityModule module,
      Provider<AppResourceProviders> viewProvider,
      Provider<IntentNavigator> resourceProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<UserSettingsManager> userSettingsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Arguments are evaluated left to right. A provider that throws stops the later ones and the
   * module call.
   */
  @Override
  public ScreenPresenterDelegate get() {
    return provideScreenPresenterDelegate(
        module,
        viewProvider.get(),
        resourceProvider.get(),
        navigatorProvider.get(),
        userSettingsProvider.get());
  }

  public static ScreenPresenterDelegateFactory create(
      ActivityModule module,
      Provider<AppResourceProviders> viewProvider,
      Provider<IntentNavigator> resourceProvider,
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<UserSettingsManager> userSettingsProvider) {
    return new ScreenPresenterDelegateFactory(
        module, viewProvider, resourceProvider, navigatorProvider, userSettingsProvider);
  }

  /**
   * The four argument types all differ, so a reordering fails to compile. A null from the module
   * fails the check instead of being returned.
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
