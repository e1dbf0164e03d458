/*
 * Lets dagger.android inject members into OpenSourceSoftwareActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.settings.OpenSourceSoftwareActivity;
import dagger.android.AndroidInjector;

public interface OpenSourceSoftwareActivitySubcomponent extends AndroidInjector<OpenSourceSoftwareActivity> {
  interface Builder extends AndroidInjector.Factory<OpenSourceSoftwareActivity> {}
}
