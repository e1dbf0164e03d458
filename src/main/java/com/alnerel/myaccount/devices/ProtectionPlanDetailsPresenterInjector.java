/*
 * Sets the activity's presenterFactory field to the given ProtectionPlanDetailsPresenterFactory,
 * replacing whatever factory it held before.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.ProtectionPlanDetailsPresenterFactory;

public final class ProtectionPlanDetailsPresenterInjector {
    public static void injectPresenter(ProtectionPlanDetailsActivity activity, ProtectionPlanDetailsPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
