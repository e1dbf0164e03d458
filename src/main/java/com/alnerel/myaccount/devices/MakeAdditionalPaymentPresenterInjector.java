/*
 * Assigns the factory to the activity's makeAdditionalPaymentPresenterFactory field, a differently
 * named field from the presenterFactory the sibling injectors set.
 */
package com.alnerel.myaccount.devices;

import com.alnerel.myaccount.screen.presenter.MakeAdditionalPaymentPresenterFactory;

public final class MakeAdditionalPaymentPresenterInjector {
    public static void injectPresenter(MakeAdditionalPaymentActivity activity, MakeAdditionalPaymentPresenterFactory presenterFactory) {
        activity.makeAdditionalPaymentPresenterFactory = presenterFactory;
    }
}
