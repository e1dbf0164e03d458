/*
 * Declares the dagger.android injector for OrderDetailsActivity and the Builder factory that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.billing.OrderDetailsActivity;
import dagger.android.AndroidInjector;

public interface OrderDetailsActivitySubcomponent extends AndroidInjector<OrderDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<OrderDetailsActivity> {}
}
