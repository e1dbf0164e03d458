/*
 * Writes the OrderSummaryPresenterFactory into the activity's field by plain assignment. Any later
 * presenter creation reads that field.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.OrderSummaryPresenterFactory;

public final class OrderSummaryActivityInjector {

    public static void injectPresenterFactory(OrderSummaryActivity activity,
                                       OrderSummaryPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
