/*
 * Lets dagger.android inject members into DamagedLostStolenActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.DamagedLostStolenActivity;
import dagger.android.AndroidInjector;

public interface DamagedLostStolenActivitySubcomponent extends AndroidInjector<DamagedLostStolenActivity> {
  interface Builder extends AndroidInjector.Factory<DamagedLostStolenActivity> {}
}
