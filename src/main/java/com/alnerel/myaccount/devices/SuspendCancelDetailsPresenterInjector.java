/*
 * Writes the supplied SuspendCancelDetailsPresenterFactory straight into the activity's
 * presenterFactory field, overwriting any earlier value.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.SuspendCancelDetailsPresenterFactory;

public final class SuspendCancelDetailsPresenterInjector {
    public static void injectPresenter(SuspendCancelDetailsActivity activity, SuspendCancelDetailsPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
