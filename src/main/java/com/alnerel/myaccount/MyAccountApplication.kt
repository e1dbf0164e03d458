/*
 * Application entry point that builds the dependency graph, then uses the injected objects to set
 * up Adobe analytics, the global Picasso instance, an upgrade check and a process lifecycle
 * observer. Each lateinit field is filled by the inject call in onCreate, so none may be read
 * before that call.
 */
package com.alnerel.myaccount

import androidx.lifecycle.ProcessLifecycleOwner
import base.BaseApplication
import com.adobe.mobile.Config
import com.squareup.picasso.Picasso
import com.squareup.picasso.Downloader
import com.alnerel.myaccount.utility.ApplicationLifecycleObserver
import com.alnerel.myaccount.utility.UpgradeHelper
import app.config.AppConfiguration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.di2.AppComponent
import app.di2.AppModule
import logging.Logger
import startup.ApplicationInitializer
import java.io.IOException
import javax.inject.Inject

open class MyAccountApplication : BaseApplication(), dagger.android.HasAndroidInjector {

    @Inject
    lateinit var okHttpDownloader: Downloader
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var upgradeHelper: UpgradeHelper

    @Inject
    lateinit var appLifecycleObserver: ApplicationLifecycleObserver

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        ApplicationInitializer.initialize(this)
        AppComponent.builder()
            .appModule(AppModule(this))
            .build()
            .inject(this)
        // If the config asset cannot be opened, the error is only logged and setContext is
        // skipped, so startup continues without the Adobe setup.
        try {
            Config.overrideConfigStream(assets.open(appConfiguration.adobeAnalyticsFileName))
            Config.setContext(this)
        } catch (e: IOException) {
            Logger.error(e, "Failed to initialize Adobe Analytics: ${e.message}")
        }

        val picasso = Picasso.Builder(this)

        // Picasso accepts a singleton only once per process. Image downloads go through the
        // injected downloader, with debug source indicators off.
        Picasso.setSingletonInstance(picasso.downloader(okHttpDownloader).indicatorsEnabled(false).build())

        upgradeHelper.runUpgradeCheck()
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }
}
