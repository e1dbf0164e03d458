package app.di2;

import com.alnerel.myaccount.activity.InternationalTravelActivity;
import dagger.android.AndroidInjector;

/**
 * Injects an InternationalTravelActivity; Builder's create takes the instance to inject.
 */
public interface InternationalTravelActivitySubcomponent extends AndroidInjector<InternationalTravelActivity> {
    public interface Builder extends AndroidInjector.Factory<InternationalTravelActivity> {}
}
