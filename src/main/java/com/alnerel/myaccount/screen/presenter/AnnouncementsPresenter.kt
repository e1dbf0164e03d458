/*
 * Shows a pager of the announcement summaries given at construction and records the user's actions
 * on them in AnnouncementStore. loadAnnouncements must follow attachView; it sets up the toolbar,
 * copies the usable announcements into announcementSummaries, and either presents the pager or
 * finishes the screen when none remain. After that, pager events drive the state: PositionEvent
 * sets selectedIndex, and the deep-link and do-not-show handling read that index to find the
 * current announcement. resume and pause add and remove deepLinkListener on the deep-link bus
 * alongside the base-class lifecycle calls.
 */
package com.alnerel.myaccount.screen.presenter

import android.os.Build
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.AnnouncementDataStore
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.component.model.AnnouncementsPagerModel
import com.alnerel.myaccount.component.presenter.DeepLinkEvent
import com.alnerel.myaccount.component.presenter.EnabledStateEvent
import com.alnerel.myaccount.component.presenter.DismissAllAnnouncementsEvent
import com.alnerel.myaccount.component.view.PositionEvent
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.AnnouncementStore
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.IntentNavigator

class AnnouncementsPresenter(
    private val announcementsList: List<AnnouncementSummary>?,
    override val componentEventManager: ComponentEventManager,
    private val intentLauncher: IntentNavigator,
    private val dataStoreManager: AnnouncementStore,
    private val resourceProvider: AppResourceProviders,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val userSettingsManager: UserSettingsManager
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView

    /**
     * Index of the page being shown; it is set from PositionEvent and passed to
     * AnnouncementsPagerModel when presenting.
     */
    private var selectedIndex: Int = 0

    /**
     * Working list that shrinks as announcements are acted on; the constructor's list itself is
     * never changed.
     */
    private val announcementSummaries by lazy { mutableListOf<AnnouncementSummary>() }
    private val deepLinkListener: EventListener = DeepLinkEventHandler(intentLauncher)

    /**
     * Keeps selectedIndex inside the list after an item is removed. With 3 items at index 2, a
     * removal leaves 2 items and the index becomes 1; at index 0 it stays 0.
     */
    private fun decrementIndex() {
        if (selectedIndex > 0) {
            selectedIndex--
        }
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
    }

    companion object {

        private const val PUSH_NOTIFICATION_ID = "pushNotifications"
    }

    fun loadAnnouncements() {
        screenView.setRefreshEnabled(false)
        screenView.hideBackButton()
        if (userSettingsManager.isCommercialUser()) {
            screenView.setIcon(resourceProvider.ids.getBusinessLogoDrawableId())
        } else {
            screenView.setIcon(resourceProvider.ids.getVectorLogoWhiteDrawableId())
        }

        when {
            announcementsList != null -> {
                // On API 33 and later, entries whose id equals PUSH_NOTIFICATION_ID are dropped
                // before display, and the screen finishes if nothing is left.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val filteredAnnouncements = announcementsList.filter { it.id != PUSH_NOTIFICATION_ID }
                    if (filteredAnnouncements.isNotEmpty()) {
                        announcementSummaries.addAll(filteredAnnouncements)
                        present()
                    } else {
                        intentLauncher.setResultAndFinish()
                    }
                } else {
                    // Below API 33 the list is used unfiltered.
                    if (announcementsList.isEmpty()) {
                        intentLauncher.setResultAndFinish()
                    } else {
                        announcementSummaries.addAll(announcementsList)
                        present()
                    }
                }
            }
            else -> {
                intentLauncher.setResultAndFinish()
            }
        }

    }

    fun navigateAway() {
        intentLauncher.setResultAndFinish()
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {

        when {
            componentEvent is DeepLinkEvent -> {
                if (announcementSummaries.isNotEmpty()) {
                    // Removes the current page's announcement from the working list. If it has a
                    // stored record, timesShown goes up by one and the state is set to PENDING; if
                    // not, it is removed without saving anything.
                    val currentAnnouncement = announcementSummaries.removeAt(selectedIndex)
                    dataStoreManager.getAnnouncement(currentAnnouncement.id)?.let {
                        dataStoreManager.saveAnnouncement(
                            it.id,
                            AnnouncementDataStore(
                                it.id,
                                it.timesShown + 1,
                                it.doNotShow,
                                AnnouncementDataStore.AnnouncementState.PENDING
                            )
                        )
                    }
                }

                // no more announcements to show
                if (announcementSummaries.isEmpty()) {
                    intentLauncher.setResultAndFinish()
                } else {
                    decrementIndex()
                }

                // This is the only branch that reports the event as handled; every other branch
                // falls through to false.
                return true
            }
            componentEvent is DismissAllAnnouncementsEvent -> {
                // increment all the non-interactive cards
                announcementSummaries.forEach {
                    dataStoreManager.getAnnouncement(it.id)?.let { storedAnnouncement ->
                        val timesShown = if (!it.requireInteraction) {
                            storedAnnouncement.timesShown + 1
                        } else {
                            storedAnnouncement.timesShown
                        }
                        dataStoreManager.saveAnnouncement(
                            storedAnnouncement.id,
                            AnnouncementDataStore(
                                storedAnnouncement.id,
                                timesShown,
                                storedAnnouncement.doNotShow,
                                AnnouncementDataStore.AnnouncementState.PENDING
                            )
                        )
                    }
                }

                intentLauncher.setResultAndFinish()
            }
            // Do not show again check changed
            componentEvent is EnabledStateEvent -> {
                // Reads the summary on the current page; copy changes only doNotShow, taken from
                // the checkbox state, and keeps the stored count and state.
                val id = announcementSummaries[selectedIndex].id
                dataStoreManager.getAnnouncement(id)?.let {
                    dataStoreManager.saveAnnouncement(
                        id,
                        it.copy(doNotShow = componentEvent.isEnabled)
                    )
                }
            }
            componentEvent is PositionEvent -> {
                selectedIndex = componentEvent.position
            }

        }

        return false
    }

    override fun pause() {
        super<EventHandlingScreenPresenter>.pause()
        // The listener is removed on pause, so deep-link events reach this screen only between
        // resume and pause.
        deepLinkEventBus.removeListener(deepLinkListener)
    }

    override fun present() {

        // A single pager component is built from the current list and index, so presenting again
        // keeps the current page position.
        val components = listOf(
            Component(
                AnnouncementsPagerModel(
                    announcementSummaries,
                    selectedIndex
                ),
                R.layout.announcement_pager
            )
        )

        screenView.updateComponents(components)
    }

    override fun resume() {
        super<EventHandlingScreenPresenter>.resume()
        deepLinkEventBus.addListener(deepLinkListener)
    }



}
