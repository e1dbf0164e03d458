/*
 * Declares a Dagger Android injector for ReturnDetailsActivity, with a nested Builder that creates
 * it.
 */
package app.di2;

import com.alnerel.myaccount.billing.ReturnDetailsActivity;
import dagger.android.AndroidInjector;

public interface ReturnDetailsActivitySubcomponent extends AndroidInjector<ReturnDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<ReturnDetailsActivity> {
    }
}
