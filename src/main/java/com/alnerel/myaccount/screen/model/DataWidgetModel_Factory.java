/*
 * Builds DataWidgetModel objects from an ApiClient provider and an AppResourceProviders provider.
 * get() takes one value from each, and newInstance hands them to the DataWidgetModel constructor,
 * client first.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.model.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataWidgetModel_Factory implements Factory<DataWidgetModel> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<AppResourceProviders> resourceProvider;

  public DataWidgetModel_Factory(Provider<ApiClient> clientProvider,
      Provider<AppResourceProviders> resourceProvider) {
    this.clientProvider = clientProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DataWidgetModel get() {
    // Each call constructs a separate DataWidgetModel from whatever the two providers currently
    // return.
    return newInstance(clientProvider.get(), resourceProvider.get());
  }

  public static DataWidgetModel_Factory create(Provider<ApiClient> clientProvider,
      Provider<AppResourceProviders> resourceProvider) {
    return new DataWidgetModel_Factory(clientProvider, resourceProvider);
  }

  public static DataWidgetModel newInstance(ApiClient client,
      AppResourceProviders resourceProvider) {
    return new DataWidgetModel(client, resourceProvider);
  }
}
