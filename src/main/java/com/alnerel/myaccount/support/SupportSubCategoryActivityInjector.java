/*
 * Places a SupportSubCategoryPresenterFactory into the activity's presenterFactory field; each
 * call overwrites the previous assignment.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSubCategoryPresenterFactory;

public final class SupportSubCategoryActivityInjector {
    public static void injectPresenter(SupportSubCategoryActivity instance, SupportSubCategoryPresenterFactory presenter) {
        instance.presenterFactory = presenter;
    }
}
