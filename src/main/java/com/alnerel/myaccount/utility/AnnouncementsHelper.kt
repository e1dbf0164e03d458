/*
 * Fetches announcements from the API and keeps those whose account types include the given user
 * type. It then drops any the local store marks as declined or as already shown up to their
 * display limit. The store is seeded with a zero-count ACTIVE entry for each announcement seen for
 * the first time, so every item checked has a local record.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.component.model.AnnouncementDataStore
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary

class AnnouncementsHelper(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val dataStoreManager: AnnouncementStore
) {

    private var newAnnouncements: MutableList<AnnouncementSummary> = mutableListOf()

    private fun filterUnseen(announcements: List<AnnouncementSummary>)
            : List<AnnouncementSummary> {
        // The returned list is this shared instance, so a later call clears and refills a list the
        // caller may still hold.
        newAnnouncements.takeIf { it.isNotEmpty() }?.clear()

        announcements.forEach {
            dataStoreManager.getAnnouncement(it.id).apply {
                // Add an Initial entry to DataStore if it doesn't exist
                this ?: dataStoreManager.saveAnnouncement(
                    it.id,
                    AnnouncementDataStore(
                        it.id, 0, false,
                        AnnouncementDataStore.AnnouncementState.ACTIVE
                    )
                )
            }
            // Then, filter the locally tracked views & declines
            // and don't show anymore if we exceed max view count
            dataStoreManager.getAnnouncement(it.id)?.let { localAnnouncment ->
                if (!localAnnouncment.doNotShow &&
                    it.maxDisplayCount > localAnnouncment.timesShown
                ) {
                    // Kept only when not declined and still under its limit: with maxDisplayCount
                    // 3, timesShown 2 is kept and timesShown 3 is dropped.
                    newAnnouncements.add(it)
                }
            }
        }
        return newAnnouncements
    }

    suspend fun loadAnnouncements(userType: String): List<AnnouncementSummary> {
        val serverList = apiClient.getAnnouncements()
        val filteredByAudience = serverList
            .map { it.toSummary(resourcesFinder) }
            .filter { it.accountTypes.contains(userType) }
        return this.filterUnseen(filteredByAudience)
    }
}
