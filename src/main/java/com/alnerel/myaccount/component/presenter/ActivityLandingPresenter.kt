/*
 * Builds the component list for the activity landing screen from data loaded by
 * ActivityLandingModel. attachView must run first: it stores the view and wires pull-to-refresh to
 * a forced reload. start schedules a reset, tracks the page view and calls loadData. loadData
 * launches one coroutine at a time through the shared job field; on success it stores landingData
 * and calls present. A 421 error triggers a second load that fills errorResponse, and present then
 * renders either those error cards or the normal hero, data and cycle cards, followed by a footer
 * and a status message.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.CurrentCycleModel2
import com.alnerel.myaccount.component.model.ErrorResponseSummary
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel
import com.alnerel.myaccount.component.model.MyDataCardModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.model.TitleCardHeaderModel
import com.alnerel.myaccount.screen.model.ActivityLandingModel
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.TaskServiceScheduler
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isErrorCode421
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job

/**
 * Presenter that turns landing data, or a 421 error summary, into components and messages. It also
 * handles the banner-dismiss event through componentEventManager.
 */
class ActivityLandingPresenter(
    private val activityLandingModel: ActivityLandingModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val scope: CoroutineLauncher,
    private val remoteConfig: RemoteConfig,
    private val userSettingsManager: UserSettingsManager,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    override val componentEventManager: ComponentEventManager,
    private val taskServiceScheduler: TaskServiceScheduler
) : EventHandlingScreenPresenter<DefaultScreenView> {

    /**
     * Set only by attachView; start, loadData or present called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenView: DefaultScreenView
    /**
     * Null before the first successful load and after any failed load; present treats null as the
     * error state for the hero and data cards.
     */
    var landingData: ActivityLandingModel.LandingData? = null
    /**
     * When non-null, present shows the 421 response cards instead of the regular landing cards.
     */
    private var errorResponse: ErrorResponseSummary? = null
    /**
     * Read once at construction and reused as the model of every contact-us card.
     */
    private var callWaitTime = activityLandingModel.callWaitTimeModel()
    /**
     * Latest launched load coroutine; both load paths start a new one only when isJobInactive
     * holds for it, so loads never overlap.
     */
    private var job: Job? = null

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        // Pull-to-refresh always forces a network load, unlike the retry action in present's error
        // branch.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    /**
     * Returns true only for EmptyComponentEvent3 (the banner's dismiss), marking it handled. The
     * banner is cleared before the screen is rebuilt.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent) =
        if (componentEvent is EmptyComponentEvent3) {
            landingData?.bannerModel = null
            present()
            true
        } else false

    fun start() {
        // Schedules a reset only when authTime is present and below syncIntervalMillis, e.g. 5000
        // against 10000 schedules it, while a null authTime skips it.
        userSettingsManager.userSettings.authTime?.toInt()?.takeIf {
            it < remoteConfig.syncIntervalMillis
        }?.run { taskServiceScheduler.scheduleReset(true) }

        analyticsDelegate.apply {
            setSection("activity")
            setSubsection("landing")
            trackPageView()
        }

        loadData()
    }

    fun loadData(forceNetwork: Boolean = false) {
        if (job.isJobInactive()) {
            // During pull-to-refresh the view's own refresh indicator is already showing, so the
            // message, components and loading state are left as they are.
            if (!screenView.isRefreshing) {
                screenView.apply {
                    hideMessage()
                    reset()
                    showLoading()
                }
            }

            job = scope.launch {
                try {
                    // Cleared so that a successful reload renders the normal landing cards rather
                    // than stale 421 cards.
                    errorResponse = null
                    landingData = activityLandingModel.loadData(forceNetwork)
                    present()
                } catch (ex: Exception) {
                    when {
                        ex.isDeprecatedApiException() -> {
                            // The same view is passed for both view parameters of
                            // presentForceUpgrade.
                            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                            screenPresenterDelegate.dismissLoading(screenView)
                        }

                        ex.isErrorCode421() -> {
                            landingData = null
                            // Cancels this coroutine's own job before loadError421Data, which
                            // launches only when isJobInactive holds for job.
                            job?.cancel()
                            loadError421Data(
                                forceNetwork,
                                userSettingsManager.isCommercialUser()
                            )
                        }

                        else -> {
                            // General error
                            landingData = null
                            // present runs with landingData null, so it renders the error hero and
                            // error data card beneath the retry message.
                            present()
                            screenView.showMessage(
                                resourceProvider.strings.screenError,
                                resourceProvider.strings.getRetry(),
                                { loadData(true) }
                            )
                            screenPresenterDelegate.dismissLoading(screenView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the 421 summary for the given user type. Any failure other than a deprecated API
     * still calls present, which then renders from whatever errorResponse holds, and shows a retry
     * that forces a full reload.
     */
    private fun loadError421Data(forceNetwork: Boolean, isCommercialUser: Boolean) {
        if (job.isJobInactive()) {
            job = scope.launch {
                try {
                    errorResponse = activityLandingModel.loadError421Data(forceNetwork, isCommercialUser)
                    present()
                } catch (ex: Exception) {
                    when {
                        ex.isDeprecatedApiException() -> screenPresenterDelegate.presentForceUpgrade(
                            screenView,
                            screenView
                        )

                        else -> {
                            // General error
                            present()
                            screenView.showMessage(
                                resourceProvider.strings.screenError,
                                resourceProvider.strings.getRetry(),
                                { loadData(true) }
                            )
                        }
                    }
                    // Runs after either failure branch, so loading is dismissed whether or not a
                    // force upgrade was shown.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    /**
     * Rebuilds the whole component list from landingData and errorResponse on every call. It is
     * called after loads, on banner dismiss and from error handlers.
     */
    override fun present() {
        screenView.setBackgroundColor(
            resourceProvider.colors.systemBackgroundColor()
        )

        // While the model is still loading, only the background is set and the current components
        // stay on screen.
        if (!activityLandingModel.modelState.isLoading) {
            screenPresenterDelegate.dismissLoading(screenView)

            landingData?.tabMaintenanceSummary?.let { maintenance ->
                screenPresenterDelegate.presentMaintenance(screenView, screenView, maintenance)
                // Maintenance takes precedence: no components, footer or messages are produced.
                return
            }

            val components = mutableListOf<Component>()
            val response = errorResponse
            if (response != null) {
                // The 421 response's analytics event is tracked on every present call while
                // errorResponse is set, including repeats.
                analyticsDelegate.trackAction(response.analyticsEvent)

                response.cards.forEach { card ->
                    when (card.type) {
                        Card.Type.TITLE -> {
                            components += Component(
                                TitleCardHeaderModel(
                                    card.titleCardItem,
                                    card.subtitleCardItem,
                                    null,
                                    card.iconOptions,
                                    false,
                                    false
                                ),
                                R.layout.title_card_header
                            )

                            card.actions?.forEach {
                                // copy gives each action a new instance with the screen
                                // background, leaving the card's own action unchanged.
                                components += Component(
                                    it.copy(backgroundColor = resourceProvider.colors.colorScreenBackgroundColor()),
                                    R.layout.action_button
                                )
                            }

                            val spacerHeight = resourceProvider.dimens.spacerHeightSmall()
                            // A themed rule closes each title card group.
                            components += ruleSpacerComponentFactory.createThemedRule(spacerHeight)
                        }

                        else -> {
                        }
                    }
                }
            } else {
                // run returns Unit, never null, so the error hero is added only when landingData
                // itself is null.
                landingData?.run {
                    bannerModel?.let { components += Component(it, R.layout.banner) }
                    components += Component(heroModel, R.layout.activity_hero)
                } ?: components.add(
                    Component(HeroModel(mode = HeroMode.ERROR), R.layout.activity_hero)
                )

                // Showing the data card
                when (val dataCard = landingData?.dataCardModel) {
                    // Also taken when landingData is null, so a failed load shows the error hero
                    // plus this error card.
                    null -> components += Component(
                        MyDataCardModel(resourceProvider),
                        R.layout.activity_landing_error_card
                    )
                    else -> components += Component(dataCard, R.layout.data_card)
                }

                when (val currentCycle = landingData?.paymentAmount) {
                    // With no payment amount, the error card appears only if data loaded and the
                    // payment list is non-empty; a null landingData or an empty list adds nothing.
                    null -> landingData?.takeUnless { it.isPaymentListEmpty }?.run {
                        components += Component(
                            CurrentCycleModel2(resourceProvider),
                            R.layout.activity_landing_error_card
                        )
                    }
                    else -> components += Component(currentCycle, R.layout.current_cycle_card)
                }
            }

            when {
                // Only the first matching branch runs. Commercial users get no footer. Otherwise
                // the assistant card replaces contact-us when the assistant is enabled, and contact-us
                // is shown only when no 421 response is present.
                userSettingsManager.isCommercialUser() -> {
                    // no op
                }

                // Both this check and the errorResponse check below are skipped for commercial
                // users.
                remoteConfig.isDalnenexAssistantEnabled -> {
                    components += Component(
                        TextModel(CardItemText(resourceProvider.strings.getVirtualAssistantText())),
                        R.layout.dalnenex_assistant_card
                    )
                }

                // Reached only for non-commercial users with the assistant disabled.
                errorResponse == null -> {
                    components += Component(callWaitTime, R.layout.contact_us)
                }
            }

            screenView.updateComponents(components)

            // Messages are ranked: an update with an error shows the out-of-date prompt, an error
            // alone shows a non-forced retry, and an update alone shows the update prompt. For
            // example, updateAvailable true with isInError false gives the update message.
            if (landingData?.updateAvailable == true && activityLandingModel.modelState.isInError) {
                screenView.showMessage(
                    resourceProvider.strings.outOfDateScreenError,
                    resourceProvider.strings.updateActionLabel,
                    { intentLauncher.openMarketOrPlayStoreForApp() }
                )
            } else if (activityLandingModel.modelState.isInError) {
                screenView.showMessage(
                    resourceProvider.strings.screenError,
                    resourceProvider.strings.getRetry(),
                    { loadData() }
                )
            } else if (landingData?.updateAvailable == true) {
                screenView.showMessage(
                    resourceProvider.strings.updateAppMessage,
                    resourceProvider.strings.updateActionLabel,
                    { intentLauncher.openMarketOrPlayStoreForApp() }
                )
            }
        }
    }
}
