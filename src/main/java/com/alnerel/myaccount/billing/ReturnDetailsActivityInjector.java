/*
 * Stores a ReturnDetailsPresenterFactory directly in the activity's field. This must happen before
 * the activity asks for its presenter.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.ReturnDetailsPresenterFactory;

public final class ReturnDetailsActivityInjector {

    public static void injectPresenterFactory(ReturnDetailsActivity activity,
                                              ReturnDetailsPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
