/*
 * Assigns an OrderDetailsPresenterFactory to the activity's field. The activity's presenter can
 * only be built after this call has supplied the factory.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.OrderDetailsPresenterFactory;

public final class OrderDetailsActivityInjector {

    public static void injectPresenterFactory(OrderDetailsActivity activity,
                                       OrderDetailsPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
