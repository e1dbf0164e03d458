/*
 * Declares the dagger.android injector for PaymentSummaryActivity; its nested Builder is the
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.billing.PaymentSummaryActivity;

import dagger.android.AndroidInjector;

public interface PaymentSummaryActivitySubcomponent extends AndroidInjector<PaymentSummaryActivity> {

    interface Builder extends AndroidInjector.Factory<PaymentSummaryActivity> {}
}
