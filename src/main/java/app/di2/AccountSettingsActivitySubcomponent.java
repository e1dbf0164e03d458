/*
 * Member injector for AccountSettingsActivity, created through the nested Builder, which is an
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.settings.AccountSettingsActivity;
import dagger.android.AndroidInjector;

public interface AccountSettingsActivitySubcomponent extends AndroidInjector<AccountSettingsActivity> {
    public interface Builder extends AndroidInjector.Factory<AccountSettingsActivity> {}
}
