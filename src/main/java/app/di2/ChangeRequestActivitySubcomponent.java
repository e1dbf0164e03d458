/*
 * Declares the dagger.android injector for ChangeRequestActivity, plus a Builder factory that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.devices.ChangeRequestActivity;
import dagger.android.AndroidInjector;

public interface ChangeRequestActivitySubcomponent extends AndroidInjector<ChangeRequestActivity> {
  interface Builder extends AndroidInjector.Factory<ChangeRequestActivity> {}
}
