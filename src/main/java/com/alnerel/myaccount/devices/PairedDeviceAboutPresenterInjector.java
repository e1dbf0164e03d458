/*
 * Stores a PairedDeviceAboutPresenterFactory in the activity's presenterFactory field by direct
 * assignment, overwriting any previous factory.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.component.presenter.PairedDeviceAboutPresenterFactory;

public final class PairedDeviceAboutPresenterInjector {
    public static void injectPresenter(PairedDeviceAboutActivity activity, PairedDeviceAboutPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
