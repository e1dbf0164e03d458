/*
 * Stores a ready DevicesLandingPresenter, not a factory, in the fragment's devicesLandingPresenter
 * field with one static assignment.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.DevicesLandingPresenter;

public final class DevicesLandingFragmentMembersInjector {
  public static void injectPresenter(DevicesLandingFragment instance,
      DevicesLandingPresenter presenter) {
    instance.devicesLandingPresenter = presenter;
  }
}
