/*
 * Declares the dagger.android injector for PaymentEntryActivity, created through its nested
 * Builder factory.
 */
package app.di2;

import com.alnerel.myaccount.billing.PaymentEntryActivity;

import dagger.android.AndroidInjector;

public interface PaymentEntryActivitySubcomponent extends AndroidInjector<PaymentEntryActivity> {

    interface Builder extends AndroidInjector.Factory<PaymentEntryActivity> {}
}
