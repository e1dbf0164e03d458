/*
 * Lets dagger.android inject members into TradeInWhatsNextActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.TradeInWhatsNextActivity;
import dagger.android.AndroidInjector;

public interface TradeInWhatsNextActivitySubcomponent extends AndroidInjector<TradeInWhatsNextActivity> {
  interface Builder extends AndroidInjector.Factory<TradeInWhatsNextActivity> {}
}
