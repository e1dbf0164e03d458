/*
 * Runs Dagger Android injection before the superclass onCreate, so subclass fields are filled.
 */
package com.alnerel.myaccount.service

import android.widget.RemoteViewsService
import dagger.android.AndroidInjection

abstract class InjectingRemoteViewsService : RemoteViewsService() {
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
