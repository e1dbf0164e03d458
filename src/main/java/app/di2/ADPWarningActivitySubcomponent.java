/*
 * Dagger Android injector for ADPWarningActivity; its nested Builder is the factory that creates
 * one.
 */
package app.di2;

import com.alnerel.myaccount.activity.ADPWarningActivity;
import dagger.android.AndroidInjector;

public interface ADPWarningActivitySubcomponent extends AndroidInjector<ADPWarningActivity> {
    public interface Builder extends AndroidInjector.Factory<ADPWarningActivity> {}
}
