/*
 * Dagger Android injector for NdelUpgradeDetailsActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.activity.NdelUpgradeDetailsActivity;
import dagger.android.AndroidInjector;

public interface NdelUpgradeDetailsActivitySubcomponent extends AndroidInjector<NdelUpgradeDetailsActivity> {
    public interface Builder extends AndroidInjector.Factory<NdelUpgradeDetailsActivity> {}
}
