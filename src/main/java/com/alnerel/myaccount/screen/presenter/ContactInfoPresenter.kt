/*
 * Drives a screen that shows and edits notification contact details, a phone number and an email.
 * attachView must run first because it sets the lateinit view. Each resume then records a page
 * view and calls loadData, which fetches on the primary scheduler, handles results on the
 * secondary one, caches the info and renders it through present. A ContactUpdateEvent saves the
 * new values and reloads, and a NoOpComponentEvent re-renders the cached info. pause disposes the
 * fetch subscriptions collected since the last pause.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import android.app.Activity
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.architecture.MessageDuration
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.ContactInfo
import com.alnerel.myaccount.component.presenter.ContactUpdateEvent
import com.alnerel.myaccount.component.presenter.NoOpComponentEvent
import com.alnerel.myaccount.model.NotificationContacts
import com.alnerel.myaccount.screen.model.NotificationContactsModel
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.SessionClient
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.resetPhoneFormat
import logging.Logger

class ContactInfoPresenter(
        private val contactModel: NotificationContactsModel,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val resourceProvider: AppResourceProviders,
        private val scheduler: PrimarySecondaryProvider,
        private val networkCacheManager: SessionClient,
        private val analyticsDelegate: AnalyticsTracker,
        override val componentEventManager: ComponentEventManager,
        private val intentLauncher: IntentNavigator
) : EventHandlingScreenPresenter<DefaultScreenView> {


    /**
     * Set only by attachView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: DefaultScreenView

    /**
     * Stays null until the first successful fetch. While null, present renders no components.
     */
    private var contactInfo: NotificationContactsModel.NotificationContactsInfo? = null

    /**
     * Each entry is a bound dispose reference for one fetch. Retries and reloads can add several
     * entries before the next pause.
     */
    private val disposers = mutableListOf<() -> Unit>()

    /**
     * The loading indicator is hidden in both the success and error paths.
     */
    private fun loadData() {
        screenView.showLoading()
        // The bound ::dispose reference of the Disposable returned by subscribe is stored, so
        // pause can cancel the request.
        disposers += contactModel.fetchNotificationContacts()
                .subscribeOn(scheduler.primary)
                .observeOn(scheduler.secondary)
                .subscribe(
                        { contactInfo ->
                            this.contactInfo = contactInfo
                            present()
                            screenView.hideLoading()
                        },
                        { e ->
                            Logger.error("Error fetching data for ${ContactInfoPresenter::class.simpleName}: ${e.message}")
                            if (e.isDeprecatedApiException()) {
                                // A deprecated-API error leads to the force-upgrade screen instead
                                // of the retryable error screen.
                                screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                            } else {
                                // The retry lambda calls loadData again, which shows loading and
                                // adds a new entry to disposers.
                                screenPresenterDelegate.presentError(screenView, screenView, screenView, e) {
                                    loadData()
                                }
                            }
                            screenView.hideLoading()
                        }
                )::dispose
    }

    private fun updateNotificationContacts(phoneNumber: String, email: String) {
        // The phone number is passed through resetPhoneFormat before it is saved.
        contactModel.saveNotificationContacts(NotificationContacts(phoneNumber.resetPhoneFormat(), email))
                .subscribeOn(scheduler.primary)
                .observeOn(scheduler.secondary)
                .subscribe({ success ->
                    if (success) {
                        // After a successful save, the result code is set to RESULT_OK and the
                        // session is refreshed before the screen reloads from the server.
                        intentLauncher.setResultCode(Activity.RESULT_OK)
                        networkCacheManager.refreshSession()
                        loadData()
                        Logger.info("Contact Preferences successfully changed")
                        screenView.showMessage(resourceProvider.stringProvider.contactInfoChangeSuccessful, duration = MessageDuration.LONG)
                    } else {
                        // Even when the save reports false, the data is reloaded so the screen
                        // shows the stored values again.
                        loadData()
                        screenView.showMessage(resourceProvider.stringProvider.contactInfoChangeFailure, duration = MessageDuration.LONG)
                        Logger.error("Contact Preferences change failed. ${resourceProvider.stringProvider.changesNotSaved}")
                    }
                }, { e ->
                    Logger.error("Contact Preferences change failed with error ${e.message}")
                    if (e.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        loadData()
                        screenView.showMessage(resourceProvider.stringProvider.contactInfoChangeFailure, duration = MessageDuration.LONG)
                    }
                })
    }

    /**
     * Returns true for the two handled event types and false for any other event.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is ContactUpdateEvent -> {
                updateNotificationContacts(componentEvent.contactNumber, componentEvent.emailAddress)
            }
            is NoOpComponentEvent -> {
                // Re-presenting the cached contactInfo redraws the component with the last fetched
                // values.
                screenView.showMessage(resourceProvider.stringProvider.changesNotSaved, duration = MessageDuration.LONG)
                present()
            }
            else -> return false
        }
        return true
    }

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        // Pull-to-refresh stays off, so data reloads only through resume, a retry or a save
        // result.
        this.screenView.setRefreshEnabled(false)
    }

    override fun pause() {
        super.pause()
        // Runs each stored dispose and then empties the list, so a later pause does not dispose
        // the same entries again.
        disposers.forEach { it() }
        disposers.clear()
    }

    override fun present() {
        // The background is set even when no contact info has loaded yet.
        screenView.setBackgroundColor(resourceProvider.colorProvider.systemGroupedBackgroundColor)

        contactInfo?.let {
            val components = listOf(
                    Component(ContactInfo(it.sms, it.email), R.layout.contact_info_view)
            )

            screenView.updateComponents(components)
        }
    }

    override fun resume() {
        super.resume()

        analyticsDelegate.setSection("settings")
        analyticsDelegate.setSubsection("editContactInfo")
        analyticsDelegate.trackPageView()

        // Data is fetched again on every resume, not only the first time the screen opens.
        loadData()
    }
}
