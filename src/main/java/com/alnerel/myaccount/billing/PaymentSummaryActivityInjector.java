/*
 * Assigns a PaymentSummaryPresenterFactory into the activity's field. Later presenter creation in
 * the activity reads the value set here.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.PaymentSummaryPresenterFactory;

public final class PaymentSummaryActivityInjector {

    public static void injectPresenterFactory(PaymentSummaryActivity activity,
                                       PaymentSummaryPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }

}
