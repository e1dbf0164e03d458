/*
 * Declares the dagger.android injector for DeviceAboutActivity and the Builder factory that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.devices.DeviceAboutActivity;
import dagger.android.AndroidInjector;

public interface DeviceAboutActivitySubcomponent extends AndroidInjector<DeviceAboutActivity> {
  interface Builder extends AndroidInjector.Factory<DeviceAboutActivity> {}
}
