/*
 * Sets the activity's presenterFactory field to the given OrderCancellationPresenterFactory. This
 * must run before the activity asks the factory for a presenter.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.OrderCancellationPresenterFactory;

public final class OrderCancellationActivityInjector {

    public static void injectPresenterFactory(OrderCancellationActivity activity,
                                              OrderCancellationPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
