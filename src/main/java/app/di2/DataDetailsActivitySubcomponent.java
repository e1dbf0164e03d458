/*
 * Declares the dagger.android injector for DataDetailsActivity and the Builder factory that
 * creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.DataDetailsActivity;
import dagger.android.AndroidInjector;

public interface DataDetailsActivitySubcomponent extends AndroidInjector<DataDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<DataDetailsActivity> {}
}
