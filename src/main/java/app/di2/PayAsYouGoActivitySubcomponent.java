/*
 * Declares the dagger.android injector for PayAsYouGoActivity and the Builder factory that creates
 * it.
 */
package app.di2;

import com.alnerel.myaccount.activity.PayAsYouGoActivity;
import dagger.android.AndroidInjector;

public interface PayAsYouGoActivitySubcomponent extends AndroidInjector<PayAsYouGoActivity> {
  interface Builder extends AndroidInjector.Factory<PayAsYouGoActivity> {}
}
