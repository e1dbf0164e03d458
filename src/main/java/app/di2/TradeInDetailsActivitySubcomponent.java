/*
 * Lets dagger.android inject members into TradeInDetailsActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.TradeInDetailsActivity;
import dagger.android.AndroidInjector;

public interface TradeInDetailsActivitySubcomponent extends AndroidInjector<TradeInDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<TradeInDetailsActivity> {}
}
