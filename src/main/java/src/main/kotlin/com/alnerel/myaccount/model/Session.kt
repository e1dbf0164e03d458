/*
 * Answers maintenance and banner questions for a session by reading the Android part of its
 * maintenance data. The app check compares the current instant with the app's start and optional
 * end time.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.analytics.AnalyticsTracker
import com.alnerel.myaccount.utility.currentInstant
import com.alnerel.myaccount.utility.isBetween
import com.alnerel.myaccount.utility.toDate2

data class Session(val maintenance: Maintenance, val forceUpgrade: ForceUpgrade?) {
    fun isAppInMaintenance(analyticsDelegate: AnalyticsTracker? = null): Boolean {
        // A missing start time means no app maintenance window, so this returns false.
        val startTime = maintenance.android?.app?.startTime ?: return false
        val currentInstant = currentInstant()

        if (currentInstant != null) {
            val startDateAndTime = toDate2(startTime)
            val endDateAndTime = maintenance.android?.app?.endTime?.let(::toDate2)

            return currentInstant.isBetween(startDateAndTime, endDateAndTime)
        }

        // Reached only when the current instant is null; the failure is reported and maintenance
        // counts as off.
        analyticsDelegate?.trackAction(
            "appMaintenanceFailure",
            mapOf("errorMessage" to "Current device date (${currentInstant()}) could not be utilized.")
        )

        return false
    }

    fun isAnnouncementBannerActive(tag: TabTag): Boolean = maintenance.android?.tabs?.firstOrNull {
        it.tag == tag
    }?.announcementBannerEnabled ?: false
}
