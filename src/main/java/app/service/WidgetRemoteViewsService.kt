package app.service

import android.widget.RemoteViewsService
import dagger.android.AndroidInjection

/**
 * Base class for the widget RemoteViewsServices; injects dependencies when created.
 */
abstract class WidgetRemoteViewsService : RemoteViewsService() {
    override fun onCreate() {
        // Dependencies are injected before super.onCreate(), so they are set before base creation
        // runs.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
