/*
 * Dagger Android injector for DataWidgetProvider, created through a nested Builder factory.
 */
package app.di2;

import com.alnerel.myaccount.appwidget.DataWidgetProvider;
import dagger.android.AndroidInjector;

public interface DataWidgetProviderSubcomponent extends AndroidInjector<DataWidgetProvider> {
    public interface Builder extends AndroidInjector.Factory<DataWidgetProvider> {}
}
