/*
 * Supplies a ProtectionPlanDetailsPresenterFactory through dependency injection, using seven
 * stored providers. The constructor and of() only keep the providers. get() reads them all and
 * passes the values through newInstance() to the ProtectionPlanDetailsPresenterFactory
 * constructor, creating a new object on every call.
 */
package com.alnerel.myaccount.screen.presenter;

import analytics.AnalyticsTracker;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.component.model.RuleSpacerFactory;
import com.alnerel.myaccount.screen.model.ProtectionPlanDetailsModelFactory;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this a
 * javax.inject.Provider<ProtectionPlanDetailsPresenterFactory> as well.
 */
public final class AuthenticatedPresenterFactory implements Factory<ProtectionPlanDetailsPresenterFactory> {
  /**
   * Providers rather than values are stored, so the dependencies are looked up lazily, once per
   * get() call.
   */
  private final Provider<ProtectionPlanDetailsModelFactory> protectionPlanDetailsModelFactoryProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<RuleSpacerFactory> ruleSpacerFactoryProvider;

  private final Provider<AuthCoordinator> authCoordinatorProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  /**
   * The seven providers are stored in parameter order, and get() reads them in that same order; a
   * dependency added here also has to be added to of(), newInstance() and get().
   */
  public AuthenticatedPresenterFactory(Provider<ProtectionPlanDetailsModelFactory> protectionPlanDetailsModelFactoryProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
      Provider<AuthCoordinator> authCoordinatorProvider, Provider<AppResourceProviders> resourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoroutineLauncher> coroutineLauncherProvider) {
    this.protectionPlanDetailsModelFactoryProvider = protectionPlanDetailsModelFactoryProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.ruleSpacerFactoryProvider = ruleSpacerFactoryProvider;
    this.authCoordinatorProvider = authCoordinatorProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
  }

  /**
   * Static entry point that does nothing beyond forwarding its seven providers unchanged to the
   * constructor.
   */
  public static AuthenticatedPresenterFactory of(
      Provider<ProtectionPlanDetailsModelFactory> protectionPlanDetailsModelFactoryProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<RuleSpacerFactory> ruleSpacerFactoryProvider,
      Provider<AuthCoordinator> authCoordinatorProvider, Provider<AppResourceProviders> resourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoroutineLauncher> coroutineLauncherProvider) {
    return new AuthenticatedPresenterFactory(protectionPlanDetailsModelFactoryProvider, screenPresenterDelegateProvider, ruleSpacerFactoryProvider, authCoordinatorProvider, resourceProvider, analyticsTrackerProvider, coroutineLauncherProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the result without providers;
   * get() also builds through here.
   */
  public static ProtectionPlanDetailsPresenterFactory newInstance(
      ProtectionPlanDetailsModelFactory protectionPlanDetailsModelFactory,
      ScreenPresenterDelegate screenPresenterDelegate, RuleSpacerFactory ruleSpacerFactory,
      AuthCoordinator authCoordinator, AppResourceProviders appResourceProviders,
      AnalyticsTracker analyticsTracker, CoroutineLauncher coroutineLauncher) {
    // Because of new, two calls with identical arguments still return two distinct objects.
    return new ProtectionPlanDetailsPresenterFactory(protectionPlanDetailsModelFactory, screenPresenterDelegate, ruleSpacerFactory, authCoordinator, appResourceProviders, analyticsTracker, coroutineLauncher);
  }

  @Override
  public ProtectionPlanDetailsPresenterFactory get() {
    // Resolves the providers left to right on each call. A throw from one leaves the rest
    // unread and returns nothing.
    return newInstance(protectionPlanDetailsModelFactoryProvider.get(), screenPresenterDelegateProvider.get(), ruleSpacerFactoryProvider.get(), authCoordinatorProvider.get(), resourceProvider.get(), analyticsTrackerProvider.get(), coroutineLauncherProvider.get());
  }
}
