package app.di2;

import com.alnerel.myaccount.settings.LegalActivity;
import dagger.android.AndroidInjector;

/**
 * Injects a LegalActivity; Builder's create takes the instance to inject.
 */
public interface LegalActivitySubcomponent extends AndroidInjector<LegalActivity> {
    public interface Builder extends AndroidInjector.Factory<LegalActivity> {}
}
