/*
 * Sets DeviceAboutActivity.presenterFactory from the given factory; because another class writes
 * the field directly, it cannot be private.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.component.presenter.DeviceAboutPresenterFactory;

public final class DeviceAboutActivityMembersInjector {
  public static void injectPresenter(DeviceAboutActivity instance,
      DeviceAboutPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
