/*
 * Builds BillingLandingModel objects from three providers: an ApiClient, a CoroutineLauncher and
 * an AnalyticsTracker. create and the constructor only store the providers. get reads each
 * provider once per call, in the order client, scope and tracker, and hands the values to
 * newInstance, which constructs a new model each time.
 */
package com.alnerel.myaccount.screen.model;

import analytics.AnalyticsTracker;
import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The analyticsDelegateProvider field supplies an AnalyticsTracker, which becomes the third
 * BillingLandingModel constructor argument.
 */
public final class BillingLandingModelFactory implements Factory<BillingLandingModel> {
  private final Provider<ApiClient> clientProvider;

  /**
   * Supplies the CoroutineLauncher passed as the model's second argument, named scope in
   * newInstance.
   */
  private final Provider<CoroutineLauncher> scopeProvider;

  private final Provider<AnalyticsTracker> analyticsDelegateProvider;

  public BillingLandingModelFactory(
      Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<AnalyticsTracker> analyticsDelegateProvider) {
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public BillingLandingModel get() {
    return newInstance(clientProvider.get(), scopeProvider.get(), analyticsDelegateProvider.get());
  }

  public static BillingLandingModelFactory create(
      Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<AnalyticsTracker> analyticsDelegateProvider) {
    return new BillingLandingModelFactory(clientProvider, scopeProvider, analyticsDelegateProvider);
  }

  /**
   * Use this directly when all three values are already built; no provider is involved.
   */
  public static BillingLandingModel newInstance(ApiClient client, CoroutineLauncher scope,
      AnalyticsTracker analyticsDelegate) {
    return new BillingLandingModel(client, scope, analyticsDelegate);
  }
}
