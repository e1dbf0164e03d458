/*
 * Stores the supplied DeviceDetailsPresenterFactory in the activity's presenterFactory field by
 * direct assignment, replacing any prior value.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.DeviceDetailsPresenterFactory;

public final class DeviceDetailsPresenterInjector {
    public static void injectPresenter(DeviceDetailsActivity activity, DeviceDetailsPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
