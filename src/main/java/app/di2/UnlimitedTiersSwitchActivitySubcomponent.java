/*
 * Lets dagger.android inject members into UnlimitedTiersSwitchActivity, with a Builder factory
 * that creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.UnlimitedTiersSwitchActivity;
import dagger.android.AndroidInjector;

public interface UnlimitedTiersSwitchActivitySubcomponent extends AndroidInjector<UnlimitedTiersSwitchActivity> {
  interface Builder extends AndroidInjector.Factory<UnlimitedTiersSwitchActivity> {}
}
