/*
 * Lets dagger.android inject members into PairedDeviceAboutActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.devices.PairedDeviceAboutActivity;
import dagger.android.AndroidInjector;

public interface PairedDeviceAboutActivitySubcomponent extends AndroidInjector<PairedDeviceAboutActivity> {
  interface Builder extends AndroidInjector.Factory<PairedDeviceAboutActivity> {}
}
