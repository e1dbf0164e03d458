/*
 * Hands the app widget host an injected remote-views factory that builds the widget's list lines.
 */
package com.alnerel.myaccount.service

import android.content.Intent
import app.service.WidgetLineRemoteViewsFactory
import app.service.WidgetRemoteViewsService
import javax.inject.Inject

class DataWidgetService : WidgetRemoteViewsService() {
    @Inject
    lateinit var dataWidgetListViewAdapter: WidgetLineRemoteViewsFactory

    /**
     * Ignores the intent and returns the same injected factory instance on every call.
     */
    override fun onGetViewFactory(intent: Intent?): WidgetLineRemoteViewsFactory {
        return dataWidgetListViewAdapter
    }
}
