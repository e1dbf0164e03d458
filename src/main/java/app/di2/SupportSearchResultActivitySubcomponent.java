/*
 * Dagger Android injector for SupportSearchResultActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.support.SupportSearchResultActivity;
import dagger.android.AndroidInjector;

public interface SupportSearchResultActivitySubcomponent extends AndroidInjector<SupportSearchResultActivity> {
    public interface Builder extends AndroidInjector.Factory<SupportSearchResultActivity> {}
}
