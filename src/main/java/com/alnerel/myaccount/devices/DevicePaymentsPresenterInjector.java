/*
 * Sets the activity's presenterFactory field to the given DevicePaymentsPresenterFactory,
 * overwriting any factory already held there.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.DevicePaymentsPresenterFactory;

public final class DevicePaymentsPresenterInjector {
    public static void injectPresenter(DevicePaymentsActivity activity, DevicePaymentsPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
