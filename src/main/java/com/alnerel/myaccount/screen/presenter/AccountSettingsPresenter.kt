/*
 * Builds the account settings screen as a list of components and handles the sign-out event. On
 * each resume it records a page view, asks the auth coordinator to fetch remote config and starts
 * a load. The load runs a coroutine that fetches settings from the model and stores them in
 * settingsData, then calls present, which turns them into a header, item rows gated by remote
 * config flags and account level, and a sign-out row. A failed load leads either to a forced
 * upgrade or to an error card with a retry message. attachView must run before resume, because
 * every other method reads the lateinit screenView.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.AccountSettingsItemModel
import com.alnerel.myaccount.component.model.AccountSettingsItemModel.ItemType
import com.alnerel.myaccount.component.model.AccountSettingsScreenState
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.ResourceErrorMessages
import com.alnerel.myaccount.component.presenter.SignOutClickEvent
import com.alnerel.myaccount.screen.model.AccountSettingsModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

/**
 * This class is responsible for placing the proper content onto the view.
 *
 * @param model                   The model that powers this screen.
 * @param screenPresenterDelegate The delegate that takes care of the boilerplate associated with most MVP presenters.
 */
class AccountSettingsPresenter(private val model: AccountSettingsModel,
                               private val screenPresenterDelegate: ScreenPresenterDelegate,
                               private val authDelegate: AuthCoordinator,
                               private val resourceProvider: AppResourceProviders,
                               private val analyticsDelegate: AnalyticsTracker,
                               override val componentEventManager: ComponentEventManager,
                               private val remoteConfig: RemoteConfig,
                               private val scope : CoroutineLauncher,
                               private val userSettingsManager: UserSettingsManager
                            ) : EventHandlingScreenPresenter<DefaultScreenView> {
    /**
     * Stays null until a load succeeds; while it is null, present shows only the sign-out row.
     */
    private var settingsData: AccountSettingsModel.AccountSettingsState? = null

    /**
     * Assigned in attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenView: DefaultScreenView

    /**
     * Every settings row shares one layout; the card arguments default to null and are passed only
     * for the payment row.
     */
    private fun createItem(itemType: ItemType,
                           creditCard: CreditCard? = null,
                           hasNoCardOnFile: Boolean? = null,
                           isCardInvalid: Boolean? = null) = Component(
            model = AccountSettingsItemModel(itemType, creditCard, hasNoCardOnFile, isCardInvalid),
            layout = R.layout.account_settings_item)

    /**
     * Holds the most recent load so that a second request made during a fetch can be detected.
     */
    private var loadJob: Job? = null

    /**
     * Asks the model to fetch the data for this screen, and then places that data on the screen.
     */
    private fun loadData(forceNetwork: Boolean = false) {
        // A load that is still running wins, so any new request is dropped, including a
        // pull-to-refresh that asks for network data.
        loadJob
                ?.let {
                    if (it.isActive) {
                        return
                    }
                }

        // When a pull-to-refresh is already showing progress, the separate loading indicator is
        // skipped.
        if (screenView.isRefreshing.not()) {
            screenView.showLoading()
        }
        loadJob = scope.launch {
            try {
                // The data is stored before present runs, because present reads settingsData and
                // does not take it as an argument.
                setSettingsData(model.loadData(forceNetwork))

                screenPresenterDelegate.dismissLoading(screenView)

                present()
            } catch (throwable: Exception) {
                Logger.log("Error fetching data for ${AccountSettingsPresenter::class.simpleName}: ${throwable.message}")
                // A deprecated API error leads to the force-upgrade flow instead of a retry
                // message.
                if (throwable.isDeprecatedApiException()) {
                    screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                } else {
                    val message = resourceProvider.strings.getScreenError()
                    // The retry action calls loadData with forceNetwork left at false.
                    screenView.showMessage(message,
                        resourceProvider.strings.getRetry(),
                        { loadData() })
                    showErrorState()
                }

                // Loading is dismissed on both failure branches as well as on success.
                screenPresenterDelegate.dismissLoading(screenView)
            }
        }
    }

    /**
     * Replaces the content with an error card plus the sign-out row in its ERROR state, so sign
     * out stays available after a failed load.
     */
    private fun showErrorState() {
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)

        val components = mutableListOf<Component>()
        components.add(Component(
                model = ResourceErrorMessages(resourceProvider),
                layout = R.layout.default_error_card))
        components.add(Component(
                model = AccountSettingsScreenState.ERROR,
                layout = R.layout.account_settings_sign_out))

        screenView.updateComponents(components)
    }

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView

        // Pull-to-refresh passes true so that the model is asked for network data.
        screenView.setOnRefreshBehavior({ loadData(true) })
    }

    /**
     * Consumes only SignOutClickEvent and returns true for it; every other event returns false.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when(componentEvent) {
            is SignOutClickEvent -> {
                authDelegate.setTaskServiceEnabled()
                return true
            }
        }
        return false
    }

    /**
     * Stores the fetched data for the screen.
     *
     * @param data The data to place on the screen.
     */
    fun setSettingsData(data: AccountSettingsModel.AccountSettingsState?) {
        settingsData = data
    }

    override fun pause() {
        super.pause()
    }

    @Suppress("ComplexMethod")
    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)

        val components = mutableListOf<Component>()

        // Header and item rows appear only after data has loaded.
        settingsData?.let { settings ->
            if (userSettingsManager.isCommercialUser()) {
                components.add(Component(model = settings,
                    layout = R.layout.account_settings_business_header))
            } else {
                components.add(Component(model = settings,
                    layout = R.layout.account_settings_header))
            }

            components.add(createItem(ItemType.CONTACT_INFO))
            components.add(createItem(ItemType.CHANGE_PASSWORD))
            components.add(createItem(ItemType.PAYMENT_METHOD, settings.creditCard, settings.hasNoCardOnFile, settings.isCardInvalid))

            if (remoteConfig.isPushNotificationsEnabled) {
                components.add(createItem(ItemType.NOTIFICATION))
            }

            // Level move needs no pending line transfers plus any one of three cases: the level
            // move flag with LEVEL_2, the plans5 flag with LEVEL_2 or LEVEL_3, or the plans5 and
            // unlimited tiers flags for a non-commercial user below LEVEL_4. A non-commercial
            // LEVEL_1 account with both plans flags on sees the row; a LEVEL_4 account matches
            // none of the cases.
            if (!settings.hasPendingLineTransfers &&
                ( ( remoteConfig.isLevelMoveEnabled && settings.accountLevel === AccountLevel.LEVEL_2) ||
                        ( remoteConfig.isPlans5Enabled && ( settings.accountLevel === AccountLevel.LEVEL_2 || settings.accountLevel === AccountLevel.LEVEL_3 ) ) ||
                        ( remoteConfig.isPlans5Enabled && remoteConfig.isUnlimitedTiersEnabled && userSettingsManager.isCommercialUser().not() && settings.accountLevel != AccountLevel.LEVEL_4 ) )
            ) {
                components.add(createItem(ItemType.LEVEL_MOVE))
            }

            if (remoteConfig.isTabSettingsEnabled) {
                components.add(createItem(ItemType.TAB_SETTINGS))
            }

            components.add(createItem(ItemType.LEGAL))
            components.add(createItem(ItemType.PRIVACY_CENTER))
            components.add(createItem(ItemType.PRIVACY_POLICY))

            if (remoteConfig.isPrivacyPreferenceEnabled){
                components.add(createItem(ItemType.PRIVACY_PREFERENCE))
            }
        }

        // The sign-out row is added whether or not data loaded, and it always comes last.
        components.add(Component(
                model = AccountSettingsScreenState.REGULAR,
                layout = R.layout.account_settings_sign_out))

        screenView.updateComponents(components)
    }

    override fun resume() {
        super.resume()

        analyticsDelegate.setSection("settings")
        analyticsDelegate.setSubsection("landing")
        analyticsDelegate.trackPageView()

        // This call is made before loadData, but nothing here waits for it to finish before the
        // rows read remoteConfig.
        authDelegate.fetchRemoteConfig()

        // Each resume reloads with forceNetwork false, unless an earlier load is still active.
        loadData()
    }
}
