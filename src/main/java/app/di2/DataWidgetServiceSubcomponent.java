/*
 * Declares the dagger.android injector for DataWidgetService; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.service.DataWidgetService;

import dagger.android.AndroidInjector;

public interface DataWidgetServiceSubcomponent extends AndroidInjector<DataWidgetService> {

    interface Builder extends AndroidInjector.Factory<DataWidgetService> {}
}
