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
 * Dagger factory whose product is a PaymentSummaryPresenterFactory object, not a presenter. Each
 * get() returns a new one, so callers must not expect the same instance twice from this factory.
 */
public final class EventAwarePresenterFactory implements Factory<PaymentSummaryPresenterFactory> {
  private final Provider<PaymentSummaryModelFactory> a;

  private final Provider<ScreenPresenterDelegate> b;

  private final Provider<IntentNavigator> c;

  private final Provider<AuthCoordinator> d;

  private final Provider<AppResourceProviders> e;

  private final Provider<RuleSpacerFactory> f;

  private final Provider<AnalyticsTracker> g;

  private final Provider<ComponentEventManager> h;

  private final Provider<ViewStateManager> i;

  private final Provider<CoroutineLauncher> j;

  /**
   * The order of these ten providers fixes which field, a through j, feeds which argument in
   * get(). Reordering the parameters without reordering get() would swap same-typed slots
   * silently.
   */
  public EventAwarePresenterFactory(Provider<PaymentSummaryModelFactory> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<IntentNavigator> Provider3,
      Provider<AuthCoordinator> Provider4, Provider<AppResourceProviders> Provider5,
      Provider<RuleSpacerFactory> Provider6, Provider<AnalyticsTracker> Provider7,
      Provider<ComponentEventManager> Provider8, Provider<ViewStateManager> Provider9,
      Provider<CoroutineLauncher> Provider10) {
    a = Provider;
    b = Provider2;
    c = Provider3;
    d = Provider4;
    e = Provider5;
    f = Provider6;
    g = Provider7;
    h = Provider8;
    i = Provider9;
    j = Provider10;
  }

  public static EventAwarePresenterFactory of(Provider<PaymentSummaryModelFactory> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<IntentNavigator> Provider3,
      Provider<AuthCoordinator> Provider4, Provider<AppResourceProviders> Provider5,
      Provider<RuleSpacerFactory> Provider6, Provider<AnalyticsTracker> Provider7,
      Provider<ComponentEventManager> Provider8, Provider<ViewStateManager> Provider9,
      Provider<CoroutineLauncher> Provider10) {
    return new EventAwarePresenterFactory(Provider, Provider2, Provider3, Provider4, Provider5, Provider6, Provider7, Provider8, Provider9, Provider10);
  }

  /**
   * The RuleSpacerFactory arrives under the name componentDataModel. Its position, not its name,
   * decides which constructor slot it fills.
   */
  public static PaymentSummaryPresenterFactory newInstance(
      PaymentSummaryModelFactory paymentSummaryModelFactory,
      ScreenPresenterDelegate screenPresenterDelegate, IntentNavigator intentNavigator,
      AuthCoordinator authCoordinator, AppResourceProviders appResourceProviders,
      RuleSpacerFactory componentDataModel, AnalyticsTracker analyticsTracker,
      ComponentEventManager componentEventManager, ViewStateManager viewStateManager,
      CoroutineLauncher coroutineLauncher) {
    return new PaymentSummaryPresenterFactory(paymentSummaryModelFactory, screenPresenterDelegate, intentNavigator, authCoordinator, appResourceProviders, componentDataModel, analyticsTracker, componentEventManager, viewStateManager, coroutineLauncher);
  }

  @Override
  public PaymentSummaryPresenterFactory get() {
    // All ten providers are read in field order on each call. A provider that throws stops the
    // build before any later provider is asked.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get(), h.get(), i.get(), j.get());
  }
}
