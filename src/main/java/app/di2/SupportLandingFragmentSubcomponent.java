/*
 * Declares the dagger.android injector for SupportLandingFragment; its nested Builder is the
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.support.SupportLandingFragment;

import dagger.android.AndroidInjector;

public interface SupportLandingFragmentSubcomponent extends AndroidInjector<SupportLandingFragment> {

    interface Builder extends AndroidInjector.Factory<SupportLandingFragment> {}
}
