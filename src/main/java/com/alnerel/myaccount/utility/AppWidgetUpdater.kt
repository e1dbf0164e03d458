/*
 * Finds every placed instance of the data widget and hands each widget id to the caller's
 * callback. Each id comes with a DataWidgetView that wraps a fresh RemoteViews from the
 * data_widget layout, the shared AppWidgetManager and the pending-intent factory.
 */
package com.alnerel.myaccount.utility

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.alnerel.myaccount.R
import com.alnerel.myaccount.appwidget.DataWidgetProvider
import com.alnerel.myaccount.paymentmethod.DataWidgetView

class AppWidgetUpdater(private val context: Context, private val pendingIntentFactory: WidgetPendingIntentFactory) {

    private val appWidgetManager = AppWidgetManager.getInstance(context)

    fun updateWidgets(onUpdate: (Int, DataWidgetView) -> Unit) {
        appWidgetManager
            .getAppWidgetIds(ComponentName(context, DataWidgetProvider::class.java))
            .forEach {
                // A new RemoteViews for each id keeps one widget's edits from leaking into the
                // next.
                val views = RemoteViews(context.packageName, R.layout.data_widget)
                onUpdate(
                    it,
                    DataWidgetView(
                        views,
                        appWidgetManager,
                        pendingIntentFactory
                    )
                )
            }
    }
}
