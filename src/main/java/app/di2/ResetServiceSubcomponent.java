/*
 * Declares a Dagger Android injector for ResetService and a Builder that creates it.
 */
package app.di2;

import com.alnerel.myaccount.service.ResetService;
import dagger.android.AndroidInjector;

public interface ResetServiceSubcomponent extends AndroidInjector<ResetService> {

    interface Builder extends AndroidInjector.Factory<ResetService> {
    }
}
