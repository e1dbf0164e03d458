/*
 * Declares the dagger.android injector for PaymentMethodActivity; its nested Builder is the
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.settings.PaymentMethodActivity;

import dagger.android.AndroidInjector;

public interface PaymentMethodActivitySubcomponent extends AndroidInjector<PaymentMethodActivity> {

    interface Builder extends AndroidInjector.Factory<PaymentMethodActivity> {}
}
