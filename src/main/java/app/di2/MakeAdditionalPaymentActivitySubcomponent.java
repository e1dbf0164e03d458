/*
 * Dagger Android injector for MakeAdditionalPaymentActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.devices.MakeAdditionalPaymentActivity;
import dagger.android.AndroidInjector;

public interface MakeAdditionalPaymentActivitySubcomponent extends AndroidInjector<MakeAdditionalPaymentActivity> {
    public interface Builder extends AndroidInjector.Factory<MakeAdditionalPaymentActivity> {}
}
