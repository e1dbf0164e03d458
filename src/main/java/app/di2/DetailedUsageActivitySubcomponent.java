/*
 * Declares the dagger.android injector for DetailedUsageActivity and the Builder factory that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.billing.DetailedUsageActivity;
import dagger.android.AndroidInjector;

public interface DetailedUsageActivitySubcomponent extends AndroidInjector<DetailedUsageActivity> {
  interface Builder extends AndroidInjector.Factory<DetailedUsageActivity> {}
}
