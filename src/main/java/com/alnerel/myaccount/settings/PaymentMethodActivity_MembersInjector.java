/*
 * Writes a PaymentMethodPresenter into the paymentMethodPresenter field of a PaymentMethodActivity
 * through one static method.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.PaymentMethodPresenter;

public final class PaymentMethodActivity_MembersInjector {

  public static void injectPresenter(PaymentMethodActivity instance,
      PaymentMethodPresenter presenter) {
    instance.paymentMethodPresenter = presenter;
  }
}
