/*
 * Declares the dagger.android injector for PlanSwitchWarningActivity; its nested Builder is the
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.PlanSwitchWarningActivity;

import dagger.android.AndroidInjector;

public interface PlanSwitchWarningActivitySubcomponent extends AndroidInjector<PlanSwitchWarningActivity> {

    interface Builder extends AndroidInjector.Factory<PlanSwitchWarningActivity> {}
}
