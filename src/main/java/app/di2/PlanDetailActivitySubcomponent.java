/*
 * Declares the dagger.android injector for PlanDetailActivity, created through its nested Builder
 * factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.PlanDetailActivity;

import dagger.android.AndroidInjector;

public interface PlanDetailActivitySubcomponent extends AndroidInjector<PlanDetailActivity> {

    interface Builder extends AndroidInjector.Factory<PlanDetailActivity> {}
}
