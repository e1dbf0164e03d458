/*
 * Declares a Dagger Android injector for GTPInfoActivity, with a Builder that creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.GTPInfoActivity;
import dagger.android.AndroidInjector;

public interface GTPInfoActivitySubcomponent extends AndroidInjector<GTPInfoActivity> {

    interface Builder extends AndroidInjector.Factory<GTPInfoActivity> {
    }
}
