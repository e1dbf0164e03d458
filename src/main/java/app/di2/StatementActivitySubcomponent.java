package app.di2;

import com.alnerel.myaccount.billing.StatementActivity;
import dagger.android.AndroidInjector;

/**
 * Injects a StatementActivity; Builder's create takes the instance to inject.
 */
public interface StatementActivitySubcomponent extends AndroidInjector<StatementActivity> {
    public interface Builder extends AndroidInjector.Factory<StatementActivity> {}
}
