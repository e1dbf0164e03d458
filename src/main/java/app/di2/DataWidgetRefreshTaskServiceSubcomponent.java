/*
 * Declares a Dagger Android injector for DataWidgetRefreshTaskService, with a nested Builder that
 * creates such an injector.
 */
package app.di2;

import com.alnerel.myaccount.service.datawidget.DataWidgetRefreshTaskService;
import dagger.android.AndroidInjector;

public interface DataWidgetRefreshTaskServiceSubcomponent extends AndroidInjector<DataWidgetRefreshTaskService> {

    interface Builder extends AndroidInjector.Factory<DataWidgetRefreshTaskService> {
    }
}
