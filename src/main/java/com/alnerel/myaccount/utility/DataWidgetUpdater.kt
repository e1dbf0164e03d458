/*
 * For each placed DataWidgetProvider widget, builds fresh RemoteViews from the data_widget layout,
 * wraps them with the widget manager and pending-intent factory, and hands them with the widget id
 * to the callback. With no placed widgets, the callback is never called.
 */
package com.alnerel.myaccount.utility

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import app.widget.data.DataWidgetViews
import com.alnerel.myaccount.R
import com.alnerel.myaccount.appwidget.DataWidgetProvider

class DataWidgetUpdater(private val context: Context, private val pendingIntentFactory: WidgetPendingIntentFactory) {
    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    fun updateAppWidgets(onUpdate: (Int, DataWidgetViews) -> Unit) {
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, DataWidgetProvider::class.java))
        appWidgetIds.forEach {
            // A new RemoteViews is built for each id, so one widget's changes never reach
            // another's.
            val remoteViews = RemoteViews(context.packageName, R.layout.data_widget)
            onUpdate(it, DataWidgetViews(remoteViews, appWidgetManager, pendingIntentFactory))
        }
    }
}
