/*
 * Although the method is named injectPresenter, it stores a SupportArticlePresenterFactory, not a
 * presenter, in the presenterFactory field of a SupportArticleActivity.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportArticlePresenterFactory;

public final class SupportArticleActivity_MembersInjector {

  public static void injectPresenter(SupportArticleActivity instance,
      SupportArticlePresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
