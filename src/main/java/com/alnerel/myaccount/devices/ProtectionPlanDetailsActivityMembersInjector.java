/*
 * Copies the supplied ProtectionPlanDetailsPresenterFactory reference into
 * ProtectionPlanDetailsActivity.presenterFactory; nothing is checked, so a null instance throws
 * NullPointerException.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.ProtectionPlanDetailsPresenterFactory;

public final class ProtectionPlanDetailsActivityMembersInjector {
  public static void injectPresenter(ProtectionPlanDetailsActivity instance,
      ProtectionPlanDetailsPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
