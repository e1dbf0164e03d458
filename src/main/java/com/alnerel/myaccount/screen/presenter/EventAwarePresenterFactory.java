/*
 * Supplies a PaymentSummaryPresenterFactory through dependency injection from ten stored
 * providers. The constructor and of() just record the providers. get() resolves all ten in field
 * order and hands them to newInstance(), which calls the PaymentSummaryPresenterFactory
 * constructor. Because no value is cached, each get() produces a new object from the providers'
 * current output.
 */
package com.alnerel.myaccount.screen.presenter;

import analytics.AnalyticsTracker;
import com.dalnenex.blueprint.event.ComponentEventManager;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.auth.AuthCoordinator;
import com.alnerel.myaccount.component.model.RuleSpacerFactory;
import com.alnerel.myaccount.screen.model.PaymentSummaryModelFactory;
import com.alnerel.myaccount.utility.CoroutineLauncher;
import com.alnerel.myaccount.utility.IntentNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import viewstate.ViewStateManager;

/**
 * As a Dagger Factory it also acts as a javax.inject.Provider<PaymentSummaryPresenterFactory>.
 */
public final class EventAwarePresenterFactory implements Factory<PaymentSummaryPresenterFactory> {
  /**
   * Like every provider field here, this one is held unresolved and only read inside get().
   */
  private final Provider<PaymentSummaryModelFactory> paymentSummaryModelFactoryProvider;

  private final Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider;

  private final Provider<IntentNavigator> intentNavigatorProvider;

  private final Provider<AuthCoordinator> authCoordinatorProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  private final Provider<RuleSpacerFactory> ruleSpacerFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * Read ninth in get(); this class passes its value through unchanged and never calls it.
   */
  private final Provider<ViewStateManager> viewStateManagerProvider;

  private final Provider<CoroutineLauncher> coroutineLauncherProvider;

  /**
   * The order of these ten providers fixes which field feeds which argument in
   * get(). Reordering the parameters without reordering get() would swap same-typed slots
   * silently.
   */
  public EventAwarePresenterFactory(Provider<PaymentSummaryModelFactory> paymentSummaryModelFactoryProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<IntentNavigator> intentNavigatorProvider,
      Provider<AuthCoordinator> authCoordinatorProvider, Provider<AppResourceProviders> resourceProvider,
      Provider<RuleSpacerFactory> ruleSpacerFactoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider, Provider<ViewStateManager> viewStateManagerProvider,
      Provider<CoroutineLauncher> coroutineLauncherProvider) {
    // The providers are assigned exactly as received: nothing is checked or resolved at this
    // point, so a bad provider only shows up in get().
    this.paymentSummaryModelFactoryProvider = paymentSummaryModelFactoryProvider;
    this.screenPresenterDelegateProvider = screenPresenterDelegateProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.authCoordinatorProvider = authCoordinatorProvider;
    this.resourceProvider = resourceProvider;
    this.ruleSpacerFactoryProvider = ruleSpacerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
    this.coroutineLauncherProvider = coroutineLauncherProvider;
  }

  /**
   * Static route to the constructor, taking the same ten providers in the same order with no added
   * behaviour.
   */
  public static EventAwarePresenterFactory of(Provider<PaymentSummaryModelFactory> paymentSummaryModelFactoryProvider,
      Provider<ScreenPresenterDelegate> screenPresenterDelegateProvider, Provider<IntentNavigator> intentNavigatorProvider,
      Provider<AuthCoordinator> authCoordinatorProvider, Provider<AppResourceProviders> resourceProvider,
      Provider<RuleSpacerFactory> ruleSpacerFactoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider, Provider<ViewStateManager> viewStateManagerProvider,
      Provider<CoroutineLauncher> coroutineLauncherProvider) {
    return new EventAwarePresenterFactory(paymentSummaryModelFactoryProvider, screenPresenterDelegateProvider, intentNavigatorProvider, authCoordinatorProvider, resourceProvider, ruleSpacerFactoryProvider, analyticsTrackerProvider, componentEventManagerProvider, viewStateManagerProvider, coroutineLauncherProvider);
  }

  /**
   * Builds from resolved dependencies without any providers; get() goes through here, so the
   * constructor argument order only has to match in this one method.
   */
  public static PaymentSummaryPresenterFactory newInstance(
      PaymentSummaryModelFactory paymentSummaryModelFactory,
      ScreenPresenterDelegate screenPresenterDelegate, IntentNavigator intentNavigator,
      AuthCoordinator authCoordinator, AppResourceProviders appResourceProviders,
      RuleSpacerFactory ruleSpacerFactory, AnalyticsTracker analyticsTracker,
      ComponentEventManager componentEventManager, ViewStateManager viewStateManager,
      CoroutineLauncher coroutineLauncher) {
    return new PaymentSummaryPresenterFactory(paymentSummaryModelFactory, screenPresenterDelegate, intentNavigator, authCoordinator, appResourceProviders, ruleSpacerFactory, analyticsTracker, componentEventManager, viewStateManager, coroutineLauncher);
  }

  @Override
  public PaymentSummaryPresenterFactory get() {
    // Every call reads all ten providers left to right and then makes a new object; a throw from
    // any provider skips the remaining reads and the construction.
    return newInstance(paymentSummaryModelFactoryProvider.get(), screenPresenterDelegateProvider.get(), intentNavigatorProvider.get(), authCoordinatorProvider.get(), resourceProvider.get(), ruleSpacerFactoryProvider.get(), analyticsTrackerProvider.get(), componentEventManagerProvider.get(), viewStateManagerProvider.get(), coroutineLauncherProvider.get());
  }
}
