/*
 * Builds an AnnouncementsPresenter for a possibly null list of announcement summaries. It passes
 * along the six collaborators this factory holds, so callers supply only the per-screen list.
 * Every presenter it creates gets the same collaborator instances.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.AnnouncementStore
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator

/**
 * Holds the dependencies reused by each presenter it creates; the factory keeps no other state.
 */
class AnnouncementsPresenterFactory(
    private val componentEventManager: ComponentEventManager,
    private val intentLauncher: IntentNavigator,
    private val dataStoreManager: AnnouncementStore,
    private val resourceProvider: AppResourceProviders,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val userSettingsManager: UserSettingsManager
) {
    /**
     * The list is forwarded unchanged, null included, so the presenter decides what a missing list
     * means.
     */
    fun createPresenter(announcementsList: List<AnnouncementSummary>?): AnnouncementsPresenter {
        return AnnouncementsPresenter(
            announcementsList,
            componentEventManager,
            intentLauncher,
            dataStoreManager,
            resourceProvider,
            deepLinkEventBus,
            userSettingsManager
        )
    }
}
