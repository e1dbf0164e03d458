/*
 * Declares the dagger.android injector for DevicePaymentsActivity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.devices.DevicePaymentsActivity;

import dagger.android.AndroidInjector;

public interface DevicePaymentsActivitySubcomponent extends AndroidInjector<DevicePaymentsActivity> {

    interface Builder extends AndroidInjector.Factory<DevicePaymentsActivity> {}
}
