/*
 * Builds the summary for one tab from the session fetched through the API client. It matches the
 * tab, its banner spec and its maintenance spec by tag, taking the first match each time. The work
 * runs inside the launcher's loadOptionalAsync and comes back as a Deferred. The block throws when
 * the Android section, the tab entry or the tab's maintenance spec is missing.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.BannerModel
import com.alnerel.myaccount.component.model.SessionSummary
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.utility.AnnouncementCache
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Deferred

class SessionRepository(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val announcementDataStoreManager: AnnouncementCache,
    private val resourcesFinder: IconResolver
) {
    suspend fun getTabSessionAsync(tab: TabTag): Deferred<SessionSummary?> = scope.loadOptionalAsync {
        val upcomingSession = apiClient.getSession()
        // If several tabs share the tag, only the first one is used.
        val tabModel = upcomingSession.maintenance.android?.tabs?.firstOrNull { it.tag == tab }
        val isAnnouncementBannerEnabled = (tabModel?.announcementBannerEnabled ?: false)

        // Past this check, the later reads of maintenance.android need no null handling.
        if (upcomingSession.maintenance.android == null || tabModel == null) {
            throw Exception("Not a valid session!")
        }

        val announcements = if (isAnnouncementBannerEnabled) {
            val bannerSpecModel =
                upcomingSession.maintenance.android.tabAnnouncementBannerSpec?.firstOrNull { it.tag == tab }

            // The banner is shown only until it has been seen timesToShow times
            if (bannerSpecModel != null &&
                bannerSpecModel.timesToShow > announcementDataStoreManager.getViewCount(bannerSpecModel.id)
            ) {
                // Example: with timesToShow 3 and a stored view count of 2, this banner is built,
                // but a count of 3 gives null. A missing title becomes an empty string, and only
                // the first mapped action is kept.
                BannerModel(
                    id = bannerSpecModel.id,
                    imageResourceUri = resourcesFinder.resolveIcon(bannerSpecModel.announcementBanner.iconOptions),
                    title = bannerSpecModel.announcementBanner.title ?: "",
                    description = bannerSpecModel.announcementBanner.description,
                    action = bannerSpecModel.announcementBanner.actions?.map { it.toAction(resourcesFinder) }
                        ?.firstOrNull(),
                    controlAction = bannerSpecModel.announcementBanner.controlAction?.toAction(resourcesFinder)
                )
            } else {
                null
            }
        } else {
            null
        }

        // This spec is required even when a banner was built, so a tab with no maintenance spec
        // throws here.
        val tabMaintenanceModel = upcomingSession.maintenance.android.tabMaintenanceSpec?.firstOrNull { it.tag == tab }
            ?: throw Exception("Not a valid session!")

        // The inMaintenance flag comes from the tab entry, while the residential and business
        // texts come from the maintenance spec.
        SessionSummary(
            maintenance = TabMaintenanceSummary(
                tag = tabMaintenanceModel.tag,
                inMaintenance = tabModel.inMaintenance,
                residentialHeadline = tabMaintenanceModel.headline,
                residentialSubhead = tabMaintenanceModel.subhead,
                businessHeadline = tabMaintenanceModel.headlineBusiness,
                businessSubHead = tabMaintenanceModel.subheadBusiness,
            ),
            banner = announcements
        )
    }
}
