/*
 * Builds the PendingIntents that widget clicks fire. createPendingIntentForAction maps a click
 * action type to one of the builders. Deep links turn a URI into an IntentFactory intent. The two
 * detail screens open on top of MainActivity through a built back stack, restart relaunches
 * MainActivity in a fresh task, and update broadcasts to the widget provider. Every PendingIntent
 * is immutable and uses FLAG_UPDATE_CURRENT, so the extras of a matching existing one are
 * replaced.
 */
package com.alnerel.myaccount.utility

import analytics.AnalyticsTracker
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.alnerel.myaccount.MainActivity
import com.alnerel.myaccount.activity.DataDetailsActivity
import com.alnerel.myaccount.activity.MyDataMultiLineActivity
import com.alnerel.myaccount.appwidget.DataWidgetProvider
import com.alnerel.myaccount.model.LandingNavigationTag
import com.alnerel.myaccount.screen.presenter.WidgetComponentClickAction
import logging.Logger

class WidgetPendingIntentFactory(
    private val context: Context,
    private val intentFactory: IntentFactory,
    private val analyticsDelegate: AnalyticsTracker
) {

    /**
     * Back-stack intents are added with their manifest parent chains and the target goes last, so
     * Back from the target returns through MainActivity. Both callers use request code 0 and
     * differ only by target activity.
     */
    private fun buildPendingIntentWithBackStack(resultIntent: Intent, backStackIntents: List<Intent>): PendingIntent? {
        val taskStackBuilder = TaskStackBuilder.create(context)
        backStackIntents.forEach { taskStackBuilder.addNextIntentWithParentStack(it) }
        taskStackBuilder.addNextIntent(resultIntent)
        return taskStackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun createDeepLinkPendingIntent(actionUri: String?, analyticsAction: String?): PendingIntent {
        // The current time cut to Int serves as the request code, so each deep link usually gets
        // its own PendingIntent instead of overwriting an earlier one.
        val pendingIntentRequestCode = System.currentTimeMillis().toInt()
        // Analytics is tracked when the PendingIntent is built, not when it is clicked.
        analyticsAction?.let { analyticsDelegate.trackAction(it) }
        val deepLink = DeepLink.fromUri(actionUri)
        val intent = when {
            actionUri == null -> intentFactory.createMainIntent()
            else -> {
                when (deepLink) {
                    DeepLink.ACTIVITY_LANDING -> intentFactory.createActivityIntent()
                    // The argument is the text after the deep link's path. For example, the path
                    // followed by 42 yields 42. If the path is absent, substringAfter returns the
                    // whole URI.
                    DeepLink.BILLING_STATEMENT -> intentFactory.createStatementIntent(actionUri.substringAfter(DeepLink.BILLING_STATEMENT.path))
                    DeepLink.BILLING_LANDING -> intentFactory.createBillingIntent()
                    DeepLink.WEB_BROWSER -> intentFactory.createViewUriIntent(actionUri.substringAfter(DeepLink.WEB_BROWSER.path))
                    else -> intentFactory.createMainIntent()
                } ?: intentFactory.createMainIntent()
            }
        }

        return PendingIntent.getActivity(context, pendingIntentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun createDataDetailsPendingIntent(lineKey: String, lineValue: String, analyticsAction: String?): PendingIntent? {
        // CLEAR_TOP with SINGLE_TOP reuses an existing detail screen on the stack instead of
        // stacking another copy.
        val intent = Intent(context, DataDetailsActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("lineKey", lineKey)
            .putExtra("lineValue", lineValue)
        analyticsAction?.let { intent.putExtra("analyticsActionKey", it) }
        val mainIntent = Intent(context, MainActivity::class.java)
            .putExtra("start_fragment_tag", LandingNavigationTag.ACTIVITY)
        return buildPendingIntentWithBackStack(intent, listOf(mainIntent))
    }

    fun createMultiLinePendingIntent(analyticsAction: String?): PendingIntent? {
        val intent = Intent(context, MyDataMultiLineActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        analyticsAction?.let { intent.putExtra("analyticsActionKey", it) }
        val mainIntent = Intent(context, MainActivity::class.java)
            .putExtra("start_fragment_tag", LandingNavigationTag.ACTIVITY)
        return buildPendingIntentWithBackStack(intent, listOf(mainIntent))
    }

    fun createPendingIntentForAction(action: WidgetComponentClickAction): PendingIntent? {
        return when (action.type) {
            WidgetComponentClickAction.Type.RESTART -> createRestartPendingIntent(action.analyticEvent)
            WidgetComponentClickAction.Type.UPDATE_WIDGET -> createUpdateWidgetPendingIntent(action.analyticEvent)
            WidgetComponentClickAction.Type.LAUNCH_MY_DATA_MULTILINE -> createMultiLinePendingIntent(action.analyticEvent)
            WidgetComponentClickAction.Type.LAUNCH_DATA_DETAILS -> {
                val lineKey = action.additionalData?.get("lineKey")
                // The key and the value come from two different maps of the action.
                val lineValue = action.valueData?.get("lineValue")

                // Both lineKey and lineValue are required. If either is missing, an error is
                // logged and null is returned.
                lineKey?.let { key ->
                    lineValue?.let { value ->
                        createDataDetailsPendingIntent(key, value, action.analyticEvent)
                    }
                } ?: run {
                    Logger.error("No lineKey provided for: ${action.type}")
                    null
                }
            }
            else -> {
                Logger.error("No pending intent available for: ${action.type}")
                null
            }
        }
    }

    fun createRestartPendingIntent(analyticsAction: String?): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK discards the existing task, so MainActivity starts as its
            // only activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            analyticsAction?.let { putExtra("analyticsAction", it) }
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE, null)
    }

    fun createUpdateWidgetPendingIntent(analyticsAction: String?): PendingIntent {
        val intent = Intent(context, DataWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, DataWidgetProvider::class.java))
            )
            analyticsAction?.let { putExtra("analyticsActionKey", it) }
        }
        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
        )
    }
}
