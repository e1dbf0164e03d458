/*
 * Dagger Android injector for SupportArticleActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.support.SupportArticleActivity;
import dagger.android.AndroidInjector;

public interface SupportArticleActivitySubcomponent extends AndroidInjector<SupportArticleActivity> {
    public interface Builder extends AndroidInjector.Factory<SupportArticleActivity> {}
}
