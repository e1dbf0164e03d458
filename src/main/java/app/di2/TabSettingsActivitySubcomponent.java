/*
 * Dagger Android injector for TabSettingsActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.TabSettingsActivity;
import dagger.android.AndroidInjector;

public interface TabSettingsActivitySubcomponent extends AndroidInjector<TabSettingsActivity> {
    public interface Builder extends AndroidInjector.Factory<TabSettingsActivity> {}
}
