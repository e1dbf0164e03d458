package com.alnerel.myaccount.appwidget.mvp

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.alnerel.myaccount.R

/**
 * A rather dumb view that wraps a widget's [RemoteViews] and pushes them to the [AppWidgetManager].
 */
abstract class WidgetView(private val views: RemoteViews, private val appWidgetManager: AppWidgetManager) {

    protected fun getViews(): RemoteViews = views

    /**
     * Pushes the whole RemoteViews, then marks line_list's collection data changed so its rows
     * reload.
     */
    fun update(appWidgetId: Int) {
        appWidgetManager.updateAppWidget(appWidgetId, views)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.line_list)
    }
}
