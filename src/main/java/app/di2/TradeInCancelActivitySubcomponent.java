/*
 * Lets dagger.android inject members into TradeInCancelActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.TradeInCancelActivity;
import dagger.android.AndroidInjector;

public interface TradeInCancelActivitySubcomponent extends AndroidInjector<TradeInCancelActivity> {
  interface Builder extends AndroidInjector.Factory<TradeInCancelActivity> {}
}
