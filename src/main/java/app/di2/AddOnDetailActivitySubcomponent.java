/*
 * Dagger Android injector for AddOnDetailActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.AddOnDetailActivity;
import dagger.android.AndroidInjector;

public interface AddOnDetailActivitySubcomponent extends AndroidInjector<AddOnDetailActivity> {
    public interface Builder extends AndroidInjector.Factory<AddOnDetailActivity> {}
}
