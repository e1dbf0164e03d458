/*
 * Lets dagger.android inject members into UnlimitedPlanPriceListActivity, with a Builder factory
 * that creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.UnlimitedPlanPriceListActivity;
import dagger.android.AndroidInjector;

public interface UnlimitedPlanPriceListActivitySubcomponent extends AndroidInjector<UnlimitedPlanPriceListActivity> {
  interface Builder extends AndroidInjector.Factory<UnlimitedPlanPriceListActivity> {}
}
