/*
 * Reports widget lifecycle events (added, removed, resized) to analytics. On each update broadcast
 * it also tracks an optional source label and schedules data widget refreshes. Every broadcast
 * first goes through the base class's handleReceive, and the flag passed there is false only for
 * the update action.
 */
package com.alnerel.myaccount.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import analytics.AnalyticsTracker

import app.di2.BaseWidgetProvider

import com.alnerel.myaccount.utility.TaskServiceScheduler
import com.alnerel.myaccount.utility.isNetworkAvailable
import javax.inject.Inject

class DataWidgetProvider : BaseWidgetProvider() {
    @Inject
    lateinit var analyticsDelegate: AnalyticsTracker
    @Inject
    lateinit var taskServiceScheduler: TaskServiceScheduler

    companion object {
        private const val ACTION_ANALYTICS_KEY = "analyticsActionKey"
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        analyticsDelegate.trackAction("dataWidgetResize")
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        analyticsDelegate.trackAction("dataWidgetRemoved")
    }


    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        analyticsDelegate.trackAction("dataWidgetAdded")
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.handleReceive(context, intent, intent.action != AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        // The analytics extra is optional; when it is absent nothing is tracked, but the refresh
        // is still scheduled.
        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            // track the source of analytics
            intent.getStringExtra(ACTION_ANALYTICS_KEY)?.let {
                analyticsDelegate.trackAction(it)
            }
            taskServiceScheduler.scheduleDataWidgetRefresh(false)
            // With no network, a refresh with true is scheduled in addition to the false one
            // above, so an offline update schedules two.
            if (!context.isNetworkAvailable())
                taskServiceScheduler.scheduleDataWidgetRefresh(true)
        }
    }
}
