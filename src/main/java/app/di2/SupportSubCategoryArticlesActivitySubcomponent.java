/*
 * Dagger Android injector for SupportSubCategoryArticlesActivity; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.di2;

import com.alnerel.myaccount.support.SupportSubCategoryArticlesActivity;
import dagger.android.AndroidInjector;

public interface SupportSubCategoryArticlesActivitySubcomponent extends AndroidInjector<SupportSubCategoryArticlesActivity> {
    public interface Builder extends AndroidInjector.Factory<SupportSubCategoryArticlesActivity> {}
}
