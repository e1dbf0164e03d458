/*
 * Lets dagger.android inject members into OrderCancellationActivity, with a Builder factory that
 * creates the injector.
 */
package app.di2;

import com.alnerel.myaccount.billing.OrderCancellationActivity;
import dagger.android.AndroidInjector;

public interface OrderCancellationActivitySubcomponent extends AndroidInjector<OrderCancellationActivity> {
  interface Builder extends AndroidInjector.Factory<OrderCancellationActivity> {}
}
