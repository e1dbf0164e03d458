/*
 * Dagger Android injector for SharedDataPlanCarouselActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.activity.SharedDataPlanCarouselActivity;
import dagger.android.AndroidInjector;

public interface SharedDataPlanCarouselActivitySubcomponent extends AndroidInjector<SharedDataPlanCarouselActivity> {
    public interface Builder extends AndroidInjector.Factory<SharedDataPlanCarouselActivity> {}
}
