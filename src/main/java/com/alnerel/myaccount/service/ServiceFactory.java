/*
 * Builds a DataWidgetListViewAdapter from a Context and an IntentFactory. create wraps the two
 * providers, and get takes one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package com.alnerel.myaccount.service;

import android.content.Context;

import com.alnerel.myaccount.utility.IntentFactory;

/**
 * Creates {@link DataWidgetListViewAdapter} instances.
 */
public final class ServiceFactory implements dagger.internal.Factory<DataWidgetListViewAdapter> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<IntentFactory> utilityProvider;

  public ServiceFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IntentFactory> utilityProvider) {
    this.contextProvider = contextProvider;
    this.utilityProvider = utilityProvider;
  }

  public static ServiceFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IntentFactory> utilityProvider) {
    return new ServiceFactory(contextProvider, utilityProvider);
  }

  public static DataWidgetListViewAdapter newInstance(Context context, IntentFactory utility) {
    return new DataWidgetListViewAdapter(context, utility);
  }

  @Override
  public DataWidgetListViewAdapter get() {
    // Each get asks both providers again and returns a new adapter. The context is passed first
    // and the IntentFactory second, in the constructor's order.
    return newInstance(contextProvider.get(), utilityProvider.get());
  }
}
