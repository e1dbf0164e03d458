/*
 * Declares the dagger.android injector for EsimDownloadSuccessActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.di2;

import com.alnerel.myaccount.activity.EsimDownloadSuccessActivity;

import dagger.android.AndroidInjector;

public interface EsimDownloadSuccessActivitySubcomponent extends AndroidInjector<EsimDownloadSuccessActivity> {

    interface Builder extends AndroidInjector.Factory<EsimDownloadSuccessActivity> {}
}
