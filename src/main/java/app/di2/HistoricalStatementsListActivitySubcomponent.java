/*
 * Declares a Dagger Android injector for HistoricalStatementsListActivity, with a nested Builder
 * that creates such an injector.
 */
package app.di2;

import com.alnerel.myaccount.billing.HistoricalStatementsListActivity;
import dagger.android.AndroidInjector;

public interface HistoricalStatementsListActivitySubcomponent extends AndroidInjector<HistoricalStatementsListActivity> {

    interface Builder extends AndroidInjector.Factory<HistoricalStatementsListActivity> {
    }
}
