package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.component.presenter.PaymentMethodInformationModel;

public final class PairedDeviceAboutActivityMembersInjector implements
    dagger.MembersInjector<PairedDeviceAboutActivity> {
  /**
   * Stores a PaymentMethodInformationModel in presenterFactory, so that field's type must accept
   * this model.
   */
  public static void injectPresenter(PairedDeviceAboutActivity instance,
      PaymentMethodInformationModel presenter) {
    instance.presenterFactory = presenter;
  }
}
