/*
 * Lets dagger.android inject members into TradeInDeviceDetailsActivity, with a Builder factory
 * that creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.devices.TradeInDeviceDetailsActivity;
import dagger.android.AndroidInjector;

public interface TradeInDeviceDetailsActivitySubcomponent extends AndroidInjector<TradeInDeviceDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<TradeInDeviceDetailsActivity> {}
}
