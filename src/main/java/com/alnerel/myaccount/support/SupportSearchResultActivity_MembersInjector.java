/*
 * The injectPresenter method stores a SupportSearchResultPresenterFactory, not a presenter, in the
 * supportSearchResultPresenterFactory field of a SupportSearchResultActivity.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSearchResultPresenterFactory;

public final class SupportSearchResultActivity_MembersInjector {

  public static void injectPresenter(SupportSearchResultActivity instance,
      SupportSearchResultPresenterFactory searchResultPresenterFactory) {
    instance.supportSearchResultPresenterFactory = searchResultPresenterFactory;
  }
}
