/*
 * Injects an InternationalRateSearchPresenterFactory into InternationalRateSearchActivity by
 * direct field assignment, so the activity must already exist when this is called.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.InternationalRateSearchPresenterFactory;

public final class InternationalRateSearchActivityMembersInjector {
  public static void injectPresenter(InternationalRateSearchActivity instance,
      InternationalRateSearchPresenterFactory presenter) {
    instance.presenterFactory = presenter;
  }
}
