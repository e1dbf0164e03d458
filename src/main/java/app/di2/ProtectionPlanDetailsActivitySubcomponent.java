/*
 * Declares a Dagger Android injector for ProtectionPlanDetailsActivity, with a nested Builder that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.devices.ProtectionPlanDetailsActivity;
import dagger.android.AndroidInjector;

public interface ProtectionPlanDetailsActivitySubcomponent extends AndroidInjector<ProtectionPlanDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<ProtectionPlanDetailsActivity> {
    }
}
