/*
 * Writes the supplied InternationalRateSearchPresenterFactory into the activity's presenterFactory
 * field, replacing any earlier value held there.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.InternationalRateSearchPresenterFactory;

public final class InternationalRateSearchPresenterInjector {
    public static void injectPresenter(InternationalRateSearchActivity activity, InternationalRateSearchPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
