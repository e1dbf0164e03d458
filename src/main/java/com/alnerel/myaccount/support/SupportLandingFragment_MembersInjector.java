/*
 * One static method assigns a SupportLandingPresenter to the supportLandingPresenter field of a
 * SupportLandingFragment, and the class has no instance state.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportLandingPresenter;

public final class SupportLandingFragment_MembersInjector {

  public static void injectPresenter(SupportLandingFragment instance,
      SupportLandingPresenter supportLandingPresenter) {
    instance.supportLandingPresenter = supportLandingPresenter;
  }
}
