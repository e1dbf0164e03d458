/*
 * Dagger Android injector for SuspendCancelDetailsActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.devices.SuspendCancelDetailsActivity;
import dagger.android.AndroidInjector;

public interface SuspendCancelDetailsActivitySubcomponent extends AndroidInjector<SuspendCancelDetailsActivity> {
    public interface Builder extends AndroidInjector.Factory<SuspendCancelDetailsActivity> {}
}
