/*
 * Dagger Android injector for SupportSearchSuggestionsActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.support.SupportSearchSuggestionsActivity;
import dagger.android.AndroidInjector;

public interface SupportSearchSuggestionsActivitySubcomponent extends AndroidInjector<SupportSearchSuggestionsActivity> {
    public interface Builder extends AndroidInjector.Factory<SupportSearchSuggestionsActivity> {}
}
