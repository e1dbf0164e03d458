/*
 * Assigns a SuspendCancelDetailsPresenterFactory to SuspendCancelDetailsActivity.presenterFactory
 * and returns nothing, so the activity reaches the factory only through that field.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.SuspendCancelDetailsPresenterFactory;

public final class SuspendCancelDetailsActivityMembersInjector {
  public static void injectPresenter(SuspendCancelDetailsActivity instance,
      SuspendCancelDetailsPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
