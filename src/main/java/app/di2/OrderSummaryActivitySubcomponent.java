/*
 * Declares the dagger.android injector for OrderSummaryActivity and the Builder factory that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.billing.OrderSummaryActivity;
import dagger.android.AndroidInjector;

public interface OrderSummaryActivitySubcomponent extends AndroidInjector<OrderSummaryActivity> {
  interface Builder extends AndroidInjector.Factory<OrderSummaryActivity> {}
}
