/*
 * Pairs maintenance data with an optional force-upgrade record and reads the Android maintenance
 * section to decide banner and maintenance state.
 */
package com.alnerel.myaccount.model

import analytics.AnalyticsTracker
import com.alnerel.myaccount.utility.getCurrentDate
import com.alnerel.myaccount.utility.isBetween
import com.alnerel.myaccount.utility.toDate

data class Session(
        val maintenance: Maintenance,
        val forceUpgrade: ForceUpgrade?
) {
    /**
     * False unless the first tab with this tag exists and its banner flag is true.
     */
    fun isAnnouncementBannerActive(tag: TabTag) = maintenance.android
            ?.tabs
            ?.firstOrNull{ it.tag == tag }
            ?.announcementBannerEnabled ?: false

    /**
     * False without an app entry or start time; a null end time is passed to isBetween as null.
     */
    fun isAppInMaintenance(
            analyticsDelegate: AnalyticsTracker? = null
    ) = maintenance.android?.app?.let { app ->
            app.startTime?.let { startTime ->
                val currentDate = getCurrentDate()
                if (currentDate != null) {
                    currentDate.isBetween(
                            startTime.toDate(),
                            app.endTime?.toDate()
                    )
                }else {
                    // A null current date is reported to the tracker, if one is given, and counts
                    // as not in maintenance.
                    analyticsDelegate?.trackAction(
                            "appMaintenanceFailure",
                            hashMapOf("errorMessage" to "Current device date (${getCurrentDate()}) could not be utilized.")
                    )
                    false
                }
            }
        } ?: false
}
