/*
 * Dagger Android injector for CardListFragment, created through a nested Builder factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.CardListFragment;
import dagger.android.AndroidInjector;

public interface CardListFragmentSubcomponent extends AndroidInjector<CardListFragment> {
    public interface Builder extends AndroidInjector.Factory<CardListFragment> {}
}
