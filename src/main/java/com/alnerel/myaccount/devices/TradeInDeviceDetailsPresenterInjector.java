/*
 * Assigns a TradeInDeviceDetailPresenterFactory to the activity's presenterFactory field directly,
 * replacing any factory already stored.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.TradeInDeviceDetailPresenterFactory;

public final class TradeInDeviceDetailsPresenterInjector {
    public static void injectPresenter(TradeInDeviceDetailsActivity activity, TradeInDeviceDetailPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
