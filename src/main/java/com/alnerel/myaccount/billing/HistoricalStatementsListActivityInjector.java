/*
 * Stores a HistoricalStatementsListPresenterFactory in the activity's field by direct assignment.
 * The activity needs this call before it can create its presenter.
 */
package com.alnerel.myaccount.billing;

import com.alnerel.myaccount.screen.presenter.HistoricalStatementsListPresenterFactory;

public final class HistoricalStatementsListActivityInjector {

    public static void injectPresenterFactory(HistoricalStatementsListActivity activity,
                                       HistoricalStatementsListPresenterFactory presenterFactory) {
        activity.presenterFactory = presenterFactory;
    }
}
