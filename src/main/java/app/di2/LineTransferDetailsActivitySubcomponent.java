/*
 * Dagger Android injector for LineTransferDetailsActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.activity.LineTransferDetailsActivity;
import dagger.android.AndroidInjector;

public interface LineTransferDetailsActivitySubcomponent extends AndroidInjector<LineTransferDetailsActivity> {
    public interface Builder extends AndroidInjector.Factory<LineTransferDetailsActivity> {}
}
