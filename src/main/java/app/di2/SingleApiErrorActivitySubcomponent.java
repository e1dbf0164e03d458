/*
 * Declares a Dagger Android injector for SingleApiErrorActivity, with a nested Builder that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.SingleApiErrorActivity;
import dagger.android.AndroidInjector;

public interface SingleApiErrorActivitySubcomponent extends AndroidInjector<SingleApiErrorActivity> {

    interface Builder extends AndroidInjector.Factory<SingleApiErrorActivity> {
    }
}
