/*
 * Writes the given DevicePaymentsPresenterFactory into DevicePaymentsActivity.presenterFactory;
 * repeated calls keep only the last factory passed in.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.DevicePaymentsPresenterFactory;

public final class DevicePaymentsActivityMembersInjector {
  public static void injectPresenter(DevicePaymentsActivity instance,
      DevicePaymentsPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
