/*
 * Supplies PaymentSummaryModelFactory objects to Dagger from an ApiClient provider and a
 * CoroutineLauncher provider. get() reads both, and newInstance passes them, client first, to the
 * PaymentSummaryModelFactory constructor.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.ApiClient;
import com.alnerel.myaccount.utility.CoroutineLauncher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiScopedModel_Factory implements Factory<PaymentSummaryModelFactory> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<CoroutineLauncher> scopeProvider;

  public ApiScopedModel_Factory(Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider) {
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PaymentSummaryModelFactory get() {
    // Builds a new object on each call, querying the client provider before the scope provider.
    return newInstance(clientProvider.get(), scopeProvider.get());
  }

  public static ApiScopedModel_Factory create(Provider<ApiClient> clientProvider,
      Provider<CoroutineLauncher> scopeProvider) {
    return new ApiScopedModel_Factory(clientProvider, scopeProvider);
  }

  public static PaymentSummaryModelFactory newInstance(ApiClient client, CoroutineLauncher scope) {
    return new PaymentSummaryModelFactory(client, scope);
  }
}
