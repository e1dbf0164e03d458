/*
 * Assigns a DeviceAboutPresenterFactory directly to the activity's presenterFactory field,
 * overwriting whatever it held before.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.component.presenter.DeviceAboutPresenterFactory;

public final class DeviceAboutPresenterInjector {
    public static void injectPresenter(DeviceAboutActivity activity, DeviceAboutPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
