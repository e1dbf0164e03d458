/*
 * Places a PairedDeviceAboutPresenterFactory in PairedDeviceAboutActivity.presenterFactory; the
 * factory type comes from the component.presenter package, not screen.presenter.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.component.presenter.PairedDeviceAboutPresenterFactory;

public final class PairedDeviceAboutActivityMembersInjector {
  public static void injectPresenter(PairedDeviceAboutActivity instance,
      PairedDeviceAboutPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
