/*
 * Puts a PaymentEntryPresenterFactory into the activity's field. The activity must receive it this
 * way before it creates its presenter.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.PaymentEntryPresenterFactory;

public final class PaymentEntryActivityInjector {

    public static void injectPresenterFactory(PaymentEntryActivity activity,
                                       PaymentEntryPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
