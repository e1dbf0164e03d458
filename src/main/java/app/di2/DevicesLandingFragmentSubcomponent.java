/*
 * Declares the dagger.android injector for DevicesLandingFragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.devices.DevicesLandingFragment;

import dagger.android.AndroidInjector;

public interface DevicesLandingFragmentSubcomponent extends AndroidInjector<DevicesLandingFragment> {

    interface Builder extends AndroidInjector.Factory<DevicesLandingFragment> {}
}
