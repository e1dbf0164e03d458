/*
 * Declares a Dagger Android injector for InternationalRateSearchActivity, with a nested Builder
 * that creates such an injector.
 */
package app.di2;

import com.alnerel.myaccount.devices.InternationalRateSearchActivity;
import dagger.android.AndroidInjector;

public interface InternationalRateSearchActivitySubcomponent extends AndroidInjector<InternationalRateSearchActivity> {

    interface Builder extends AndroidInjector.Factory<InternationalRateSearchActivity> {
    }
}
