/*
 * Dagger Android injector for SupportSubCategoryActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.support.SupportSubCategoryActivity;
import dagger.android.AndroidInjector;

public interface SupportSubCategoryActivitySubcomponent extends AndroidInjector<SupportSubCategoryActivity> {
    public interface Builder extends AndroidInjector.Factory<SupportSubCategoryActivity> {}
}
