/*
 * Hands a DeviceDetailsPresenterFactory to DeviceDetailsActivity by writing its presenterFactory
 * field; a null argument is stored as is.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.DeviceDetailsPresenterFactory;

public final class DeviceDetailsActivityMembersInjector {
  public static void injectPresenter(DeviceDetailsActivity instance,
      DeviceDetailsPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
