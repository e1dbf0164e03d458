/*
 * Assigns the PaymentMethodPresenter to the activity's paymentMethodPresenter field, replacing
 * whatever was there before.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.PaymentMethodPresenter;

public final class PaymentMethodActivityInjector {
    public static void injectPresenter(PaymentMethodActivity instance, PaymentMethodPresenter presenter) {
        instance.paymentMethodPresenter = presenter;
    }
}
