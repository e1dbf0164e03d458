/*
 * Fills MakeAdditionalPaymentActivity with the given factory; here the target field is
 * makeAdditionalPaymentPresenterFactory rather than presenterFactory.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.MakeAdditionalPaymentPresenterFactory;

public final class MakeAdditionalPaymentActivityMembersInjector {
  public static void injectPresenter(MakeAdditionalPaymentActivity instance,
      MakeAdditionalPaymentPresenterFactory presenter) {
    instance.makeAdditionalPaymentPresenterFactory = presenter;
  }
}
