/*
 * Declares a Dagger Android injector for ReviewPaymentMethodActivity, with a nested Builder that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.ReviewPaymentMethodActivity;
import dagger.android.AndroidInjector;

public interface ReviewPaymentMethodActivitySubcomponent extends AndroidInjector<ReviewPaymentMethodActivity> {

    interface Builder extends AndroidInjector.Factory<ReviewPaymentMethodActivity> {
    }
}
