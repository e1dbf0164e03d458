/*
 * Declares the dagger.android injector for ForceUpgradeActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.ForceUpgradeActivity;

import dagger.android.AndroidInjector;

public interface ForceUpgradeActivitySubcomponent extends AndroidInjector<ForceUpgradeActivity> {

    interface Builder extends AndroidInjector.Factory<ForceUpgradeActivity> {}
}
