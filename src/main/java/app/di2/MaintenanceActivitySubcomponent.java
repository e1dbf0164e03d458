/*
 * Dagger Android injector for MaintenanceActivity; its nested Builder is the factory that creates
 * it.
 */
package app.di2;

import com.alnerel.myaccount.MaintenanceActivity;
import dagger.android.AndroidInjector;

public interface MaintenanceActivitySubcomponent extends AndroidInjector<MaintenanceActivity> {
    public interface Builder extends AndroidInjector.Factory<MaintenanceActivity> {}
}
