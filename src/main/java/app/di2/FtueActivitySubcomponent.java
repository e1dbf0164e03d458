/*
 * Declares the dagger.android injector for FtueActivity, created through its nested Builder.
 */
package app.di2;

import com.alnerel.myaccount.FtueActivity;

import dagger.android.AndroidInjector;

public interface FtueActivitySubcomponent extends AndroidInjector<FtueActivity> {

    interface Builder extends AndroidInjector.Factory<FtueActivity> {}
}
