/*
 * Declares a Dagger Android injector for InternationalCallingActivity, with a nested Builder that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.InternationalCallingActivity;
import dagger.android.AndroidInjector;

public interface InternationalCallingActivitySubcomponent extends AndroidInjector<InternationalCallingActivity> {

    interface Builder extends AndroidInjector.Factory<InternationalCallingActivity> {
    }
}
