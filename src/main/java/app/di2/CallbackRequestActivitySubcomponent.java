/*
 * Lets dagger.android inject members into a CallbackRequestActivity, with a Builder that creates
 * the injector.
 */
package app.di2;

import com.alnerel.myaccount.support.CallbackRequestActivity;
import dagger.android.AndroidInjector;

public interface CallbackRequestActivitySubcomponent extends AndroidInjector<CallbackRequestActivity> {
  interface Builder extends AndroidInjector.Factory<CallbackRequestActivity> {}
}
