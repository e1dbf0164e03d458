/*
 * Declares a Dagger Android injector for CardListFragment, with a Builder that creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.CardListFragment;
import dagger.android.AndroidInjector;

public interface CardListFragmentSubcomponent2 extends AndroidInjector<CardListFragment> {

    interface Builder extends AndroidInjector.Factory<CardListFragment> {
    }
}
