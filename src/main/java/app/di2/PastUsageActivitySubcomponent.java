/*
 * Declares the dagger.android injector for PastUsageActivity and the Builder factory that creates
 * it.
 */
package app.di2;

import com.alnerel.myaccount.activity.PastUsageActivity;
import dagger.android.AndroidInjector;

public interface PastUsageActivitySubcomponent extends AndroidInjector<PastUsageActivity> {
  interface Builder extends AndroidInjector.Factory<PastUsageActivity> {}
}
