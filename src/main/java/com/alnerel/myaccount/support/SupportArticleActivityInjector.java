/*
 * Stores a SupportArticlePresenterFactory, not a presenter, in the activity's presenterFactory
 * field, overwriting any previous value.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportArticlePresenterFactory;

public final class SupportArticleActivityInjector {
    public static void injectPresenter(SupportArticleActivity instance, SupportArticlePresenterFactory presenter) {
        instance.presenterFactory = presenter;
    }
}
