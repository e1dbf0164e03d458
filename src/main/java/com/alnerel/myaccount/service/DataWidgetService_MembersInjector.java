package com.alnerel.myaccount.service;

public final class DataWidgetService_MembersInjector implements dagger.MembersInjector<DataWidgetService> {

  public static void injectService(DataWidgetService instance,

      DataWidgetListViewAdapter dataWidgetListViewAdapter) {
    // Writes the field directly, so it must stay non-private for this class to reach it.
    instance.dataWidgetListViewAdapter = dataWidgetListViewAdapter;
  }
}
