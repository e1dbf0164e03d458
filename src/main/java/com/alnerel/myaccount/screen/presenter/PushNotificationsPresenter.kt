/*
 * Drives a settings screen for push notifications: it loads a summary of cards and toggle
 * preferences from the repository, turns it into a component list, and saves toggle changes back.
 * Each load or save first cancels the scheduled sync and fetches the messaging token. The
 * repository call then runs on the primary scheduler and its result is observed on the secondary
 * one. Every subscription joins one composite that clearDisposables empties. attachView must run
 * before loadData, present or a save, because they use the lateinit view. The last fetched summary
 * is kept in content and patched after each successful save, so a failed save can render the last
 * saved state again.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.MessageDuration
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.NativeAction
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TitleCardHeaderModel
import com.alnerel.myaccount.component.model.ToggleSwitch
import com.alnerel.myaccount.component.presenter.ToggleSwitchEvent
import com.alnerel.myaccount.model.NotificationPreferences
import com.alnerel.myaccount.model.NotificationSubscription
import com.alnerel.myaccount.model.toSubscriptionCategory
import com.alnerel.myaccount.notifications.FirebaseNotificationManager
import com.alnerel.myaccount.notifications.NotificationSubscriptionStore
import com.alnerel.myaccount.notifications.XmFirebaseInstanceIdService
import com.alnerel.myaccount.screen.model.NotificationDataRepository
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.TaskServiceScheduler
import com.alnerel.myaccount.utility.getAppearanceStyle
import com.alnerel.myaccount.utility.isDeprecatedApiException

/**
 * Only componentEventManager is exposed, because the event-handling presenter interface declares
 * it; every other collaborator stays private.
 */
class PushNotificationsPresenter(
    private val model: NotificationDataRepository,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scheduler: PrimarySecondaryProvider,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val subscriptionStore: NotificationSubscriptionStore,
    private val notificationManager: FirebaseNotificationManager,
    override val componentEventManager: ComponentEventManager,
    private val taskServiceScheduler: TaskServiceScheduler,
    private val xmFirebaseInstanceIdService: XmFirebaseInstanceIdService
) : EventHandlingScreenPresenter<ToolbarScreenView> {
    /**
     * Reading this before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until the first fetch succeeds; until then present renders an empty component
     * list.
     */
    private var content: NotificationDataRepository.NotificationDataSummary? = null
    /**
     * Starts from the default states and is overwritten by present from the fetched toggles and by
     * toggle events. The whole map is sent on each save, so every category in it is saved, not
     * only the one that changed.
     */
    private var togglePreferences = ToggleSwitch.createDefaultStates().toMutableMap()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh always forces the network.
        this.screenView.setOnRefreshBehavior { loadData(true) }
    }

    fun loadData(forceNetwork: Boolean = false) {
        taskServiceScheduler.cancelSync()

        // When a pull-to-refresh is already showing its own indicator, no second loading view is
        // shown.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }

        xmFirebaseInstanceIdService.fetchToken({ fcmToken ->

            if (subscriptionStore.isSubscriptionRefreshNeeded()
                && subscriptionStore.getFirebaseInstanceIdToken() != null) {

                // The stored token is read again and null-checked so it can be passed as a
                // non-null value. When the refresh flag is set but no token is stored, the else
                // branch fetches directly.
                val storedToken = subscriptionStore.getFirebaseInstanceIdToken()
                if (storedToken != null) {
                    // The refresh flag is cleared and the new token stored only after the request
                    // succeeds, so a failed refresh is retried on a later load. The request needs
                    // both the old and the new token.
                    val disposable = model.refreshSubscriptionToken(storedToken, fcmToken)
                        .subscribeOn(scheduler.primary)
                        .observeOn(scheduler.secondary)
                        .subscribe(
                            io.reactivex.functions.Action {
                                subscriptionStore.setRefreshSubscription(false)
                                subscriptionStore.setFirebaseInstanceIdToken(fcmToken)
                                // if successful, we want to fetch the subscriptions
                                fetchSubscriptions(forceNetwork, fcmToken)
                            },
                            io.reactivex.functions.Consumer<Throwable> { e ->
                                timber.log.Timber.e(e, "Refresh subscriptions failed.")
                                // On failure the refresh flag stays set, but subscriptions are
                                // still fetched with the new token so the screen can load.
                                fetchSubscriptions(forceNetwork, fcmToken)
                            })

                    // Held so clearDisposables can stop the request if the screen goes away.
                    this.disposables.add(disposable)
                }
            } else {
                // else we just fetch subscriptions
                fetchSubscriptions(forceNetwork, fcmToken)
            }
        }, { exception ->
            handleError(exception, screenPresenterDelegate, screenView)
        })
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but keeps the container usable,
     * so later loads and saves can still add to it.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Ends by loading data without forcing the network.
     */
    fun trackScreenView() {
        analyticsDelegate.setSection("settings")
        analyticsDelegate.setSubsection("notifications")
        analyticsDelegate.trackPageView()
        loadData()
    }

    /**
     * Stores the preference changed by a [ToggleSwitchEvent] and saves all preferences.
     * Returns true when the event is handled by this implementation and false otherwise.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        if (componentEvent is ToggleSwitchEvent) {
            // Each toggle event starts its own save of the full map, so quick successive toggles
            // send one request each.
            togglePreferences[componentEvent.type] = componentEvent.isEnabled
            saveNotificationPreferences(togglePreferences)
            return true
        }

        return false
    }

    companion object

    /**
     * A deprecated-API error leads to the force-upgrade prompt; any other error shows an error
     * view whose retry reloads with the network forced. Loading is dismissed in both cases.
     */
    fun handleError(e: Throwable, screenPresenterDelegate: ScreenPresenterDelegate, screenView: ToolbarScreenView) {
        timber.log.Timber.e("Error fetching data for ${PushNotificationsPresenter::class.simpleName}: ${e.message}")
        if (e.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            screenPresenterDelegate.presentError(screenView, screenView, screenView, e) {
                loadData(true)
            }
        }
        screenPresenterDelegate.dismissLoading(screenView)
    }

    override fun present() {
        // Rebuilds the entire list from content on every call, including after a failed save.
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor())
        val components = mutableListOf<Component>()

        content?.let {
            for (card in it.cards) {
                // TITLE cards always render a header. SMALL_TITLE cards render only while system
                // notifications are disabled. Any other card type adds nothing but still gets the
                // default rule below.
                when (card.type) {
                    Card.Type.TITLE -> {
                        val cardModel = TitleCardHeaderModel(
                            titleCardItem = card.titleCardItem,
                            subtitleCardItem = card.subtitleCardItem,
                            null,
                            iconOptions = card.iconOptions,
                            false,
                            false
                        )
                        components.add(Component(cardModel, R.layout.title_card_header))
                    }
                    Card.Type.SMALL_TITLE -> {
                        // When notifications are enabled, this card adds only the trailing rule.
                        if (!notificationManager.isNotificationsEnabled()) {
                            val smallTitleCardModel = TitleCardHeaderModel(
                                titleCardItem = card.titleCardItem?.copy(textStyle = "smallTitle".getAppearanceStyle("label")),
                                subtitleCardItem = card.subtitleCardItem,
                                null,
                                iconOptions = card.iconOptions,
                                false,
                                false
                            )
                            components.add(Component(smallTitleCardModel, R.layout.small_title_card))

                            // Each action becomes a button that opens application settings,
                            // followed by a large horizontal rule.
                            card.actions?.forEach { action ->
                                components.add(Component(NativeAction(NativeAction.Type.APPLICATION_SETTINGS, action), R.layout.action_button))
                                components.add(ruleSpacerComponentFactory.createHorizontalRule(resourceProvider.dimens.spacerHeightLarge(), resourceProvider.colors.systemGroupedBackgroundColor()))
                            }
                        }
                    }
                    else -> {}
                }

                // Added after every card, whatever its type or whether it produced components.
                components.add(ruleSpacerComponentFactory.createDefaultRule())
            }

            // notification toggle preferences
            it.preferences.forEachIndexed { count, toggleSwitch ->
                togglePreferences[toggleSwitch.type] = toggleSwitch.isChecked
                components.add(Component(toggleSwitch, R.layout.toggle_switch_settings_item))

                // Dividers go only between toggles; for example, three toggles get two inset
                // dividers (after indices 0 and 1).
                if (count + 1 < it.preferences.size) {
                    components.add(ruleSpacerComponentFactory.createInsetDivider())
                }
            }
        }

        // The callback diffs the view's previous components against the new list.
        screenView.updateComponents(components, { oldComponents ->
            ComponentDiffCallback(oldComponents, components)
        })
    }

    /**
     * Takes the map as a parameter; onComponentEvent passes the shared togglePreferences.
     */
    fun saveNotificationPreferences(togglePreferences:  Map<ToggleSwitch.Type, Boolean>){
        taskServiceScheduler.cancelSync()

        xmFirebaseInstanceIdService.fetchToken({ fcmToken ->

            val notificationPreferenceList = mutableListOf<NotificationPreferences>()

            // Each map entry becomes one preference whose category comes from the toggle type.
            togglePreferences.mapTo(notificationPreferenceList) {
                NotificationPreferences(
                    category = it.key.toSubscriptionCategory(),
                    status = it.value
                )
            }

            val subscription = NotificationSubscription(preferences = notificationPreferenceList)

            // Loading is shown only after the token arrives, which is why the token-failure path
            // below does not dismiss it.
            screenView.showLoading()

            val disposable = model.saveSubscription(fcmToken, subscription)
                .subscribeOn(scheduler.primary)
                .observeOn(scheduler.secondary)
                .subscribe(
                    io.reactivex.functions.Action {
                        timber.log.Timber.i("Notification preference saved")
                        // The saved values become the state that a later failed save puts back.
                        content = content?.let { fetched ->
                            fetched.copy(preferences = fetched.preferences.map { toggle ->
                                val saved = subscription.preferences.find { it.category == toggle.type.toSubscriptionCategory() }
                                // A toggle whose category is not in the saved list keeps its
                                // previous state.
                                saved?.let { toggle.copy(isChecked = it.status) } ?: toggle
                            })
                        }
                        screenPresenterDelegate.dismissLoading(screenView)
                    },
                    io.reactivex.functions.Consumer<Throwable> { e ->
                        timber.log.Timber.e(e, "Push notification preference(s) ${subscription.preferences} change failed.")
                        // attempt to revert the change and notify the user to try again
                        screenView.showMessage(resourceProvider.strings.getNotificationPostFailMsg(), duration = MessageDuration.LONG)
                        // Puts the toggles back to the last saved state: content holds the values
                        // from the last fetch with each successful save applied.
                        present()
                        // present runs before the dismiss, so the toggles are already reverted
                        // when loading clears.
                        screenPresenterDelegate.dismissLoading(screenView)
                    })

            disposables.add(disposable)

        }, { exception ->
            timber.log.Timber.e(exception.localizedMessage)
            // attempt to revert the change and notify the user to try again
            screenView.showMessage(resourceProvider.strings.getNotificationPostFailMsg(), duration = MessageDuration.LONG)
            // Reverts the toggles to content without having shown loading.
            present()
        })
    }

    /**
     * On success it dismisses loading and any message, stores the summary as content and renders
     * it; errors go through handleError.
     */
    private fun fetchSubscriptions(forceNetwork: Boolean, fcmToken: String) {
        val disposable = this.model.getNotificationDataSummary(forceNetwork, fcmToken)
            .subscribeOn(this.scheduler.primary)
            .observeOn(this.scheduler.secondary)
            .subscribe(
                io.reactivex.functions.Consumer<NotificationDataRepository.NotificationDataSummary> {
                    screenPresenterDelegate.dismissLoading(screenView)
                    screenView.hideMessage()

                    content = it
                    // This also replaces any toggle states set locally since the last fetch.
                    present()
                },
                io.reactivex.functions.Consumer<Throwable> { e ->
                    handleError(e, screenPresenterDelegate, screenView)
                }
            )
        this.disposables.add(disposable)
    }
}
