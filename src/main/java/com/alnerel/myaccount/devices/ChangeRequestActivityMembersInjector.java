/*
 * Assigns a ChangeRequestPresenterFactory to an activity's presenterFactory field through one
 * static call, overwriting any earlier value.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.ChangeRequestPresenterFactory;

public final class ChangeRequestActivityMembersInjector {
  public static void injectPresenter(ChangeRequestActivity instance,
      ChangeRequestPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
