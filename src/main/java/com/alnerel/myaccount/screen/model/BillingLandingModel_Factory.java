package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates BillingLandingModel instances. The third dependency is an AnalyticsTracker, held in the
 * field named billingProvider.
 */
public final class BillingLandingModel_Factory implements Factory<BillingLandingModel> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<CoroutineLauncher> scopeProvider;

  private final Provider<AnalyticsTracker> billingProvider;

  public BillingLandingModel_Factory(Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<AnalyticsTracker> billingProvider) {
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
    this.billingProvider = billingProvider;
  }

  /**
   * Resolves client, scope and tracker in that order and returns a fresh model on every call.
   */
  @Override
  public BillingLandingModel get() {
    return newInstance(clientProvider.get(), scopeProvider.get(), billingProvider.get());
  }

  public static BillingLandingModel_Factory create(Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider,
      Provider<AnalyticsTracker> billingProvider) {
    return new BillingLandingModel_Factory(clientProvider, scopeProvider, billingProvider);
  }

  /**
   * Order matches the BillingLandingModel constructor.
   */
  public static BillingLandingModel newInstance(ApiClient client, CoroutineLauncher scope,
      AnalyticsTracker billing) {
    return new BillingLandingModel(client, scope, billing);
  }
}
