/*
 * Declares the dagger.android injector for DeviceDetailsActivity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.devices.DeviceDetailsActivity;

import dagger.android.AndroidInjector;

public interface DeviceDetailsActivitySubcomponent extends AndroidInjector<DeviceDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<DeviceDetailsActivity> {}
}
