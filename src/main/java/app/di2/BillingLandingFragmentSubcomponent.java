/*
 * Declares the dagger.android injector for BillingLandingFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.di2;

import com.alnerel.myaccount.billing.BillingLandingFragment;

import dagger.android.AndroidInjector;

public interface BillingLandingFragmentSubcomponent extends AndroidInjector<BillingLandingFragment> {

    interface Builder extends AndroidInjector.Factory<BillingLandingFragment> {}
}
