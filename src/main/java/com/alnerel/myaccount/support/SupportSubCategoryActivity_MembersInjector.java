/*
 * injectPresenter hands a SupportSubCategoryPresenterFactory, not a presenter, to the
 * presenterFactory field of a SupportSubCategoryActivity.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSubCategoryPresenterFactory;

public final class SupportSubCategoryActivity_MembersInjector {

  public static void injectPresenter(SupportSubCategoryActivity instance,
      SupportSubCategoryPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
