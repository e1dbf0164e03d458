/*
 * Starts app screens and refreshes the data widget from the held Context, each method building an
 * explicit Intent for one target component. NEW_TASK lets a non-activity Context start an
 * activity, and the maintenance and main routes also clear the current task.
 */
package com.alnerel.myaccount.utility

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.alnerel.myaccount.MainActivity
import com.alnerel.myaccount.MaintenanceActivity
import com.alnerel.myaccount.activity.AnnouncementsActivity
import com.alnerel.myaccount.appwidget.DataWidgetProvider
import com.alnerel.myaccount.component.model.AnnouncementSummary
import java.io.Serializable

class AppNavigator(private val context: Context) {
    fun openAnnouncements(announcements: List<AnnouncementSummary>) {
        val announcementIntent = Intent(context, AnnouncementsActivity::class.java)
        announcementIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The cast throws ClassCastException if the list's runtime class is not Serializable.
        announcementIntent.putExtra("announcementsList", announcements as Serializable)
        context.startActivity(announcementIntent)
    }

    fun openMaintenance(headline: String,
                        subHeadline: String,
                        headlineBusiness: String?,
                        subheadBusiness: String?,
                        showContacts: Boolean) {
        val maintenanceIntent = Intent(context, MaintenanceActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK; it removes the existing task's activities,
        // so Back cannot return to earlier screens.
        maintenanceIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        maintenanceIntent.putExtra("Headline extra", headline)
        maintenanceIntent.putExtra("subheadline extra", subHeadline)
        // Nullable values are put as they are, so the receiver may read null for either business
        // key.
        maintenanceIntent.putExtra("headlineBusiness", headlineBusiness)
        maintenanceIntent.putExtra("subheadBusiness", subheadBusiness)
        maintenanceIntent.putExtra("Show contacts extra", showContacts)
        context.startActivity(maintenanceIntent)
    }

    fun refreshDataWidget() {
        val updateWidgetIntent = Intent(context, DataWidgetProvider::class.java)
        // An explicit broadcast, so only DataWidgetProvider receives this update action.
        updateWidgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        context.sendBroadcast(updateWidgetIntent)
    }

    fun openMain() {
        val mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(mainIntent)
    }
}
