/*
 * Builds a summary for one tab from the session that apiClient fetches, inside a deferred made by
 * scope.loadOptionalAsync. The Android maintenance data is searched by tab tag. The tab entry
 * supplies the maintenance flag and the banner switch. The banner spec becomes a BannerModel only
 * while its show limit exceeds the stored view count. The maintenance spec supplies the headline
 * texts. Missing Android data, a missing tab entry or a missing maintenance spec throws, which
 * ends the block before any summary is built.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.BannerModel
import com.alnerel.myaccount.component.model.SessionSummary
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.utility.AnnouncementStore
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.loadOptionalAsync

import kotlinx.coroutines.Deferred

class SessionRepository(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val announcementDataStoreManager: AnnouncementStore,
    private val resourcesFinder: IconResolver
) {
    suspend fun getTabSessionAsync(tab: TabTag): Deferred<SessionSummary?> =
        scope.loadOptionalAsync {
            val data = apiClient.getSession().maintenance.android ?: throw Exception("Not a valid session!")
            val tabInfo = data.tabs?.firstOrNull { it.tag == tab } ?: throw Exception("Not a valid session!")
            // Example: timesToShow 3 with 2 recorded views keeps the banner, but with 3 views
            // takeIf drops it and banner is null. Only the first mapped action is kept, and a null
            // title becomes an empty string.
            val banner = if (tabInfo.announcementBannerEnabled == true) {
                data.tabAnnouncementBannerSpec
                    ?.firstOrNull { it.tag == tab }
                    ?.takeIf { it.timesToShow > announcementDataStoreManager.getViewCount(it.id) }
                    ?.let { spec ->
                        BannerModel(
                            spec.id,
                            resourcesFinder.resolveFirstIcon(spec.announcementBanner.iconOptions),
                            spec.announcementBanner.title ?: "",
                            spec.announcementBanner.description,
                            spec.announcementBanner.actions?.map { it.toAction(resourcesFinder) }?.firstOrNull(),
                            spec.announcementBanner.controlAction?.toAction(resourcesFinder)
                        )
                    }
            } else null

            val maintenance = data.tabMaintenanceSpec
                ?.firstOrNull { it.tag == tab }
                ?.let {
                    TabMaintenanceSummary(
                        it.tag,
                        tabInfo.inMaintenance,
                        it.headline,
                        it.subhead,
                        it.headlineBusiness,
                        it.subheadBusiness
                    )
                } ?: throw Exception("Not a valid session!")
            SessionSummary(maintenance, banner)
        }
}
