/*
 * Assigns the SupportSubCategoryArticlesPresenterFactory to the activity's presenterFactory field
 * as passed, so a null argument leaves the field null.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSubCategoryArticlesPresenterFactory;

public final class SupportSubCategoryArticlesActivityInjector {
    public static void injectPresenter(SupportSubCategoryArticlesActivity instance, SupportSubCategoryArticlesPresenterFactory presenter) {
        instance.presenterFactory = presenter;
    }
}
