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
 * Dagger factory that yields a ProtectionPlanDetailsPresenterFactory object rather than a
 * presenter. Each get() builds a separate instance.
 */
public final class AuthenticatedPresenterFactory implements Factory<ProtectionPlanDetailsPresenterFactory> {
  private final Provider<ProtectionPlanDetailsModelFactory> a;

  private final Provider<ScreenPresenterDelegate> b;

  private final Provider<RuleSpacerFactory> c;

  private final Provider<AuthCoordinator> d;

  private final Provider<AppResourceProviders> e;

  private final Provider<AnalyticsTracker> f;

  private final Provider<CoroutineLauncher> g;

  /**
   * Providers are kept unchecked and unread. Any failure in a dependency shows up only at get()
   * time.
   */
  public AuthenticatedPresenterFactory(Provider<ProtectionPlanDetailsModelFactory> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<RuleSpacerFactory> Provider3,
      Provider<AuthCoordinator> Provider4, Provider<AppResourceProviders> Provider5,
      Provider<AnalyticsTracker> Provider6, Provider<CoroutineLauncher> Provider7) {
    a = Provider;
    b = Provider2;
    c = Provider3;
    d = Provider4;
    e = Provider5;
    f = Provider6;
    g = Provider7;
  }

  public static AuthenticatedPresenterFactory of(
      Provider<ProtectionPlanDetailsModelFactory> Provider,
      Provider<ScreenPresenterDelegate> Provider2, Provider<RuleSpacerFactory> Provider3,
      Provider<AuthCoordinator> Provider4, Provider<AppResourceProviders> Provider5,
      Provider<AnalyticsTracker> Provider6, Provider<CoroutineLauncher> Provider7) {
    return new AuthenticatedPresenterFactory(Provider, Provider2, Provider3, Provider4, Provider5, Provider6, Provider7);
  }

  /**
   * Builds the product straight from resolved values. The seven arguments must stay in the same
   * order as the ProtectionPlanDetailsPresenterFactory constructor.
   */
  public static ProtectionPlanDetailsPresenterFactory newInstance(
      ProtectionPlanDetailsModelFactory protectionPlanDetailsModelFactory,
      ScreenPresenterDelegate screenPresenterDelegate, RuleSpacerFactory componentDataModel,
      AuthCoordinator authCoordinator, AppResourceProviders appResourceProviders,
      AnalyticsTracker analyticsTracker, CoroutineLauncher coroutineLauncher) {
    return new ProtectionPlanDetailsPresenterFactory(protectionPlanDetailsModelFactory, screenPresenterDelegate, componentDataModel, authCoordinator, appResourceProviders, analyticsTracker, coroutineLauncher);
  }

  @Override
  public ProtectionPlanDetailsPresenterFactory get() {
    // Resolves providers a through g left to right on each call. A throw from one leaves the rest
    // unread and returns nothing.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get(), g.get());
  }
}
