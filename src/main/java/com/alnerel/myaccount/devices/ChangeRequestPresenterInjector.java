/*
 * Writes the given ChangeRequestPresenterFactory straight into the activity's presenterFactory
 * field, replacing any earlier value.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.ChangeRequestPresenterFactory;

public final class ChangeRequestPresenterInjector {
    public static void injectPresenter(ChangeRequestActivity activity, ChangeRequestPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
