/*
 * Supplies BillingLandingModel objects to Dagger. get() reads the three stored providers, and
 * newInstance passes the ApiClient, the CoroutineLauncher and the tracker to the model's
 * constructor in that order. create and the constructor are interchangeable ways to obtain the
 * factory.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates BillingLandingModel instances. The third dependency is an AnalyticsTracker, held in the
 * field named analyticsDelegateProvider.
 */
public final class BillingLandingModel_Factory implements Factory<BillingLandingModel> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<CoroutineLauncher> scopeProvider;

  private final Provider<AnalyticsTracker> analyticsDelegateProvider;

  public BillingLandingModel_Factory(Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<AnalyticsTracker> analyticsDelegateProvider) {
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public BillingLandingModel get() {
    // Builds one new BillingLandingModel per call, querying each provider once from left to right.
    return newInstance(clientProvider.get(), scopeProvider.get(), analyticsDelegateProvider.get());
  }

  public static BillingLandingModel_Factory create(Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<AnalyticsTracker> analyticsDelegateProvider) {
    return new BillingLandingModel_Factory(clientProvider, scopeProvider, analyticsDelegateProvider);
  }

  public static BillingLandingModel newInstance(ApiClient client, CoroutineLauncher scope,
      AnalyticsTracker analyticsDelegate) {
    // Argument position must match the BillingLandingModel constructor: client, then scope, then
    // tracker.
    return new BillingLandingModel(client, scope, analyticsDelegate);
  }
}
