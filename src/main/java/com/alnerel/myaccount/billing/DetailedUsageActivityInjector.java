/*
 * Writes a DetailedUsagePresenterFactory straight into the activity's field. The activity depends
 * on this call happening before it builds its presenter.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.DetailedUsagePresenterFactory;

public final class DetailedUsageActivityInjector {

    public static void injectPresenterFactory(DetailedUsageActivity activity,
                                       DetailedUsagePresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
