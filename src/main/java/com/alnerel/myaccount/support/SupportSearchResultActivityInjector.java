/*
 * Writes the given SupportSearchResultPresenterFactory into the activity's
 * supportSearchResultPresenterFactory field, with no null check or copy.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSearchResultPresenterFactory;

public final class SupportSearchResultActivityInjector {
    public static void injectPresenter(SupportSearchResultActivity instance, SupportSearchResultPresenterFactory presenter) {
        instance.supportSearchResultPresenterFactory = presenter;
    }
}
