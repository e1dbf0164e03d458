/*
 * Lets dagger.android inject members into TradeInRejectReasonActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.activity.TradeInRejectReasonActivity;
import dagger.android.AndroidInjector;

public interface TradeInRejectReasonActivitySubcomponent extends AndroidInjector<TradeInRejectReasonActivity> {
  interface Builder extends AndroidInjector.Factory<TradeInRejectReasonActivity> {}
}
