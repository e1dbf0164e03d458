/*
 * Declares a Dagger Android injector for InternationalRateResultsActivity, with a nested Builder
 * that creates such an injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.InternationalRateResultsActivity;
import dagger.android.AndroidInjector;

public interface InternationalRateResultsActivitySubcomponent extends AndroidInjector<InternationalRateResultsActivity> {

    interface Builder extends AndroidInjector.Factory<InternationalRateResultsActivity> {
    }
}
