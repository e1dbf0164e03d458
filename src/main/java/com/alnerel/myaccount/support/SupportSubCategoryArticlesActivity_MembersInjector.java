/*
 * injectPresenter stores a SupportSubCategoryArticlesPresenterFactory, not a presenter, in the
 * presenterFactory field of a SupportSubCategoryArticlesActivity, and the class keeps no state.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSubCategoryArticlesPresenterFactory;

public final class SupportSubCategoryArticlesActivity_MembersInjector {

  public static void injectPresenter(SupportSubCategoryArticlesActivity instance,
      SupportSubCategoryArticlesPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
