/*
 * Dagger Android injector for MainActivity; its nested Builder is the factory that creates it.
 */
package app.di2;

import com.alnerel.myaccount.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    public interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
