/*
 * Declares the dagger.android injector for ActivityLandingFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.ActivityLandingFragment;

import dagger.android.AndroidInjector;

public interface ActivityLandingFragmentSubcomponent extends AndroidInjector<ActivityLandingFragment> {

    interface Builder extends AndroidInjector.Factory<ActivityLandingFragment> {}
}
