/*
 * Gives a DataWidgetService its dataWidgetListViewAdapter field, a WidgetLineRemoteViewsFactory.
 * injectMembers fetches one from the provider and hands it to the static injectService, which only
 * writes the field.
 */
package com.alnerel.myaccount.service;

import app.service.WidgetLineRemoteViewsFactory;
import javax.inject.Provider;

public final class DataWidgetService_MembersInjector implements dagger.MembersInjector<DataWidgetService> {
  private final Provider<WidgetLineRemoteViewsFactory> dataWidgetListViewAdapterProvider;

  public DataWidgetService_MembersInjector(
      Provider<WidgetLineRemoteViewsFactory> dataWidgetListViewAdapterProvider) {
    this.dataWidgetListViewAdapterProvider = dataWidgetListViewAdapterProvider;
  }

  @Override
  public void injectMembers(DataWidgetService instance) {
    // The provider's get runs on every injection, so whether services share one factory depends on
    // how the provider was bound.
    injectService(instance, dataWidgetListViewAdapterProvider.get());
  }

  public static void injectService(DataWidgetService instance,

      WidgetLineRemoteViewsFactory dataWidgetListViewAdapter) {
    instance.dataWidgetListViewAdapter = dataWidgetListViewAdapter;
  }
}
