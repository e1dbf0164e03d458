package app.di2;

import com.alnerel.myaccount.activity.StaticCardListActivity;
import dagger.android.AndroidInjector;

/**
 * Injects a StaticCardListActivity; Builder's create takes the instance to inject.
 */
public interface StaticCardListActivitySubcomponent extends AndroidInjector<StaticCardListActivity> {
    public interface Builder extends AndroidInjector.Factory<StaticCardListActivity> {}
}
