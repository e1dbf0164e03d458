/*
 * Declares the dagger.android injector for EsimDownloadHelpActivity; its nested Builder is the
 * AndroidInjector.Factory.
 */
package app.di2;

import com.alnerel.myaccount.activity.EsimDownloadHelpActivity;

import dagger.android.AndroidInjector;

public interface EsimDownloadHelpActivitySubcomponent extends AndroidInjector<EsimDownloadHelpActivity> {

    interface Builder extends AndroidInjector.Factory<EsimDownloadHelpActivity> {}
}
