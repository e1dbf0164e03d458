/*
 * Dagger Android injector for ADPPaymentSelectorActivity; the nested Builder is the
 * AndroidInjector.Factory that creates it for an instance.
 */
package app.di2;

import com.alnerel.myaccount.activity.ADPPaymentSelectorActivity;
import dagger.android.AndroidInjector;

public interface ADPPaymentSelectorActivitySubcomponent extends AndroidInjector<ADPPaymentSelectorActivity> {
    public interface Builder extends AndroidInjector.Factory<ADPPaymentSelectorActivity> {}
}
