/*
 * Assigns a StatementPresenterFactory into the activity's field; the final parameters only stop
 * reassignment inside this method.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.StatementPresenterFactory;

public final class StatementActivityInjector {

    public static void injectPresenterFactory(final StatementActivity activity,
                                       final StatementPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
