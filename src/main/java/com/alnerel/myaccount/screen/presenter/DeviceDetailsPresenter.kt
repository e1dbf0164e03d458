/*
 * Builds the device details screen: it loads the device, line-transfer, trade-in, activation and
 * device-mismatch data through DeviceDetailsModel, keeps each result in a private field, and turns
 * those fields into an ordered Component list for a ToolbarScreenView. resume registers for
 * deep-link events and calls loadData, which fetches in a coroutine and always finishes by calling
 * present, which rebuilds the whole list from the stored fields. Every fetch after the first
 * catches and logs its own failure, so present still runs with partial data; only a failure
 * loading the device details reaches displayError. present also rebuilds
 * refreshProgressButtonBehavior, which onEvent and checkCompatibility use to update progress
 * buttons. attachView must run before anything else, since screenView is lateinit.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.DeviceDetailsItemModel
import com.alnerel.myaccount.component.model.DeviceDetailsItemType
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.DeviceTipsBannerCmsSummary
import com.alnerel.myaccount.component.model.ActivateDeviceModel
import com.alnerel.myaccount.component.model.ByodExchangeCmsSummary
import com.alnerel.myaccount.component.model.ExternalItemModel
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.PairedDeviceInfoModel
import com.alnerel.myaccount.component.model.ProgressButtonModel
import com.alnerel.myaccount.component.model.ProgressState
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.model.ActivationStatus
import com.alnerel.myaccount.model.DeviceTradeInModel
import com.alnerel.myaccount.model.NetworkCompatibility
import com.alnerel.myaccount.model.OriginAccount
import com.alnerel.myaccount.model.TradeInOfferIdResponse
import com.alnerel.myaccount.model.TradeInOfferModel
import com.alnerel.myaccount.screen.model.BillerDeviceDetails
import com.alnerel.myaccount.screen.model.DeviceDetailsModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.dateStringToMonthDay
import config.RemoteConfig
import logging.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements EventListener so resume and pause can register and unregister it on deepLinkEventBus;
 * the constructor lineKey is used only for the paired-device info models.
 */
class DeviceDetailsPresenter(
    private val model: DeviceDetailsModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val cardComponentFactory: CardComponentMapper,
    private val remoteConfig: RemoteConfig,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val intentLauncher: IntentNavigator,
    private val lineKey: String?,
    private val userSettingsManager: UserSettingsManager
) : ScreenPresenter<ToolbarScreenView>, EventListener {

    /**
     * Set only by attachView; any method that touches the view before that call throws because the
     * property is lateinit.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Read by every later fetch, for the trade-in offer id, device status, line status and BYOD
     * exchange flag, so loadData stores it first.
     */
    private var deviceDetailsData: DeviceDetailsModel.DeviceDetailsData? = null
    private var lineTransferDetails: DeviceDetailsModel.LineTransferPendingModelData? = null
    private var tradeInOfferResponse: TradeInOfferIdResponse? = null
    /**
     * Filled only for active lines with network feature alignment on; it is never cleared, so a
     * skipped or failed fetch leaves the previous result in place.
     */
    private var lineDevices: DeviceDetailsModel.DeviceMismatch? = null
    private var byodExchangeCms: List<ByodExchangeCmsSummary>? = null
    private var tipsBannerCms: List<DeviceTipsBannerCmsSummary>? = null
    /**
     * Written only when an activation status is fetched; the branch that clears activationUrl
     * leaves this value as it was.
     */
    private var activationStatus: ActivationStatus.Status? = null
    private var activationUrl: String? = null
    /**
     * Kept so loadData can tell through isJobInactive whether a load is still running and skip
     * starting a second one.
     */
    private var loadJob: Job? = null
    /**
     * Guards checkCompatibility the same way loadJob guards loadData.
     */
    private var compatibilityJob: Job? = null
    /**
     * Starts as a no-op, so progress-button events that arrive before the first present change
     * nothing.
     */
    var refreshProgressButtonBehavior: (ProgressState) -> Unit = {}
    private var selectedLineId: String? = null
    private var transferSessionId: String? = null
    private var rmaExpirationDate: String? = null
    private var fmipDeadlineDate: String? = null
    private var originAccountType: String? = null
    /**
     * Recomputed on each present with line transfer enabled; when true it hides the level-move,
     * upgrade, insurance, damaged, and suspend/cancel items.
     */
    private var hasPendingTransfer: Boolean = false

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull to refresh forces a network load, while resume and the error retry load with
        // forceNetwork false.
        screenView.setOnRefreshBehavior {
            loadData(true)
        }
    }

    /**
     * Returns true only for the deep links it handles, so the dispatcher can pass any other link
     * to other listeners.
     */
    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        when (event.deepLink) {
            DeepLink.DEVICE_COMPATIBILITY_CHECK -> {
                // Puts every progress button into LOADING before the check starts;
                // checkCompatibility later moves them to SUCCESS or ERROR.
                refreshProgressButtonBehavior(ProgressState.LOADING)
                checkCompatibility()
                return true
            }
            DeepLink.UNRECOGNIZED_DEVICE_ERROR,
            DeepLink.NETWORK_FEATURE_ALIGNMENT_START -> {
                val deviceSummary = deviceDetailsData?.deviceSummary
                // Every field is null when no device summary has loaded, because each one reads
                // through the nullable deviceSummary.
                val deviceDetails = BillerDeviceDetails(
                    imageUrl = "${remoteConfig.imageUrlPrepend}${deviceSummary?.imageUrl}",
                    brand = deviceSummary?.brand,
                    model = deviceSummary?.name,
                    capacity = deviceSummary?.capacity,
                    color = deviceSummary?.color,
                    imei = deviceSummary?.imei
                )
                // commons-lang substringBetween takes the text between "action/" and
                // "?lineDevice=", for example "swap" from ".../action/swap?lineDevice=2", and
                // returns null if either marker is absent.
                intentLauncher.openDeviceChangeRequest(
                    uriKey = org.apache.commons.lang3.StringUtils.substringBetween(event.deepLink.uri,"action/","?lineDevice="),
                    deviceDetails = lineDevices?.lineDevices,
                    billerDeviceDetails = deviceDetails
                )
                return true
            }
            else -> return false
        }
    }

    private fun addCardComponents(
        cms: List<Card>,
        components: MutableList<Component>,
        substitution: Map<String, String>
    ) {
        // Scrolls to the top each time cards are added, so a mismatch, BYOD or tips card at the
        // head of the list is in view.
        screenView.scrollToTop()
        // Each call adds its own cards plus one rule after what the list already holds: the
        // transfer cards of a pending transfer and the banners of earlier calls are kept.
        components += cardComponentFactory.createComponents(cms, substitutions = substitution, showDivider = false)
        components += ruleSpacerComponentFactory.createDefaultRule()
    }

    private fun displayError(throwable: Throwable) {
        // Logs first, so every failure is recorded whichever presentation branch follows.
        Logger.error("Error fetching data for ${DeviceDetailsPresenter::class.simpleName}: ${throwable.message}")
        if (throwable.isDeprecatedApiException()) {
            // An exception that isDeprecatedApiException recognises leads to a forced upgrade
            // prompt instead of the retryable error.
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            // Both the error presentation and the message below offer a retry that calls loadData
            // with forceNetwork false.
            screenPresenterDelegate.presentError(screenView, screenView, screenView, throwable) { loadData() }
            val errorMsg = resourceProvider.strings.screenError
            screenView.showMessage(
                errorMsg,
                resourceProvider.strings.getRetry(),
                {
                    loadData()
                }
            )
        }
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // Runs even when a load is already in progress, so a repeated call still shows the loading
        // indicator.
        screenView.showLoading()
        if (loadJob.isJobInactive()) {
            // A pull-to-refresh keeps the current components on screen; any other load clears them
            // first.
            if (!screenView.isRefreshing()) {
                screenView.reset()
                screenView.showLoading()
            }
            loadJob = scope.launch {
                launch {
                    try {
                        // Must run before the steps below, because they branch on
                        // deviceDetailsData; an exception here skips them all and goes to
                        // displayError.
                        setDeviceDetails(model.getModelData(forceNetwork))
                        if (remoteConfig.isLineTransferUnidirectionalEnabled)
                            loadLineTransferPendingData(forceNetwork)
                        // The trade-in offer and its tips banners are fetched only when the flag
                        // is on and the device has an offer id, and present applies the same test
                        // before adding the banners.
                        if (remoteConfig.isTradeInEnabled && deviceDetailsData?.tradeinOfferId != null) {
                            getTradeInOfferIdInfo(forceNetwork)
                            getDeviceTipsBannerCms(forceNetwork)
                        }
                        // Runs after the device details load because it switches on the device
                        // summary status; its errors are logged, not shown.
                        checkDeviceStatus(forceNetwork)
                        getDeviceInfoCms(forceNetwork)
                    } catch (exception: Exception) {
                        displayError(exception)
                    } finally {
                        // The finally block ends loading and calls present even after a failure,
                        // so the screen shows whatever data earlier steps managed to store.
                        screenPresenterDelegate.dismissLoading(screenView)
                        present()
                    }
                }
            }
        }
    }

    /**
     * Public so onEvent can trigger it; a second call while a check is still running does nothing.
     */
    fun checkCompatibility() {
        if (compatibilityJob.isJobInactive()) {
            compatibilityJob = scope.launch {
                try {
                    // The IMEI comes from the mismatch data and is null until getDeviceInfoCms has
                    // loaded it for an active line.
                    val imei = lineDevices?.lineDevices?.networkDevice?.imei
                    val eligibilityStatus = model.checkDeviceCompatibility(imei, forceNetwork = true).eligibilityStatus
                    // Maps the eligibility result onto every progress button; any status other
                    // than these two leaves the buttons as they are.
                    when (eligibilityStatus) {
                        NetworkCompatibility.Status.COMPATIBLE -> refreshProgressButtonBehavior(ProgressState.SUCCESS)
                        NetworkCompatibility.Status.NOT_COMPATIBLE -> refreshProgressButtonBehavior(ProgressState.ERROR)
                    }
                } catch (exception: Exception) {
                    // A failed check shows the screen error, sets the buttons to ERROR, and logs
                    // the message a second time.
                    displayError(exception)
                    refreshProgressButtonBehavior(ProgressState.ERROR)
                    Logger.error(exception.message)
                }
            }
        }
    }

    private suspend fun checkDeviceStatus(forceNetwork: Boolean) {
        try {
            // Only these five device statuses trigger an activation status request; every other
            // status, or a missing summary, clears activationUrl.
            when(deviceDetailsData?.deviceSummary?.status) {
                DeviceSummary.Status.PENDING, DeviceSummary.Status.EXCHANGE, DeviceSummary.Status.NDEL,
                DeviceSummary.Status.UPGRADE, DeviceSummary.Status.BYOD_EXCHANGE ->
                    model.getActivationStatus(forceNetwork)?.run {
                        activationUrl = getDeviceActivationUrl(status)
                        activationStatus = status
                    }
                else -> activationUrl = null
            }
        } catch (exception: Exception) {
            // The failure is only logged, so loadData goes on to getDeviceInfoCms.
            Logger.error("Error fetching activation status")
        }
    }

    /**
     * Yields a URL only when activation is READY_FOR_ACTIVATION and both keys are non-blank; a
     * failed request returns the default activation URL string instead of null.
     */
    private suspend fun getDeviceActivationUrl(status: ActivationStatus.Status): String? =
        try {
            val deviceKey = deviceDetailsData?.deviceSummary?.deviceKey
            // This local lineKey is the line key from the loaded details and shadows the
            // constructor parameter of the same name.
            val lineKey = deviceDetailsData?.key ?: return null

            if (status == ActivationStatus.Status.READY_FOR_ACTIVATION && !deviceKey.isNullOrBlank() && !lineKey.isNullOrBlank()) {
                model.getDeviceDetailsUrl(deviceKey, lineKey)
            } else {
                null
            }
        } catch (exception: Exception) {
            // Because of this fallback, a failed URL request still gives present an activationUrl,
            // so the activate-device component still appears.
            resourceProvider.strings.defaultActivationUrl
        }

    /**
     * Takes one of two paths: BYOD exchange devices load their CMS cards, while other devices with
     * feature alignment on load the line's mismatch data.
     */
    private suspend fun getDeviceInfoCms(forceNetwork: Boolean) {
        val deviceDetails = deviceDetailsData
        // Feature alignment being off, no device details, or a BYOD exchange device all end in
        // this branch; only the BYOD case fetches anything.
        if (!remoteConfig.isNetworkFeatureAlignmentEnabled || deviceDetails == null || deviceDetails.isByodExchange) {
            if (deviceDetailsData?.isByodExchange == true) {
                try {
                    byodExchangeCms = model.getByodExchangeCms(forceNetwork)
                } catch (exception: Exception) {
                    Logger.error("Error fetching data for Byod Exchange CMS: ${exception.message}")
                }
            }
            return
        }
        try {
            // Inactive lines return here without a request, so lineDevices keeps its earlier
            // value.
            if (deviceDetailsData?.lineStatus != LineStatus.ACTIVE) return
            lineDevices = model.getMismatchedDevice(forceNetwork)
        } catch (exception: Exception) {
            Logger.error("Error fetching data for Device Mismatch apis: ${exception.message}")
        }
    }

    private suspend fun getDeviceTipsBannerCms(forceNetwork: Boolean) {
        try {
            // Only called when trade-in is enabled and an offer id exists; a failure leaves
            // tipsBannerCms as it was and is only logged.
            tipsBannerCms = model.getDeviceTipsBannerCms(forceNetwork)
        } catch (exception: Exception) {
            Logger.error("Error fetching data for Device Tips Banner Mismatch apis: ${exception.message}")
        }
    }

    fun pause() {
        // Pairs with the addListener call in resume, so deep links are handled only while the
        // screen is resumed.
        deepLinkEventBus.removeListener(this)
    }

    /**
     * Starts from an empty list on each call and adds sections in a fixed order: transfer cards,
     * tips banners, mismatch or BYOD cards, activation, header, item rows, payments, and
     * add-a-line links.
     */
    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.colorBackgroundColor)
        val list = mutableListOf<Component>()
        if (remoteConfig.isLineTransferUnidirectionalEnabled) {
            deviceDetailsData?.let {
                selectedLineId = it.value
            }

            // Takes the first pending transfer that includes the selected line; with no transfer
            // data or no match, pendingTransfer is null.
            val pendingTransfer = lineTransferDetails?.lineTransfer?.find { lineTransferPending ->
                lineTransferPending.lines.any { line -> line.lineId == selectedLineId }
            }

            transferSessionId = pendingTransfer?.transferSessionId
            // String?.equals treats two nulls as equal, so a missing source account id together
            // with a null authGuid still yields SOURCE.
            originAccountType = if (pendingTransfer?.sourceAccount?.msoAccountId.equals(deviceDetailsData?.authGuid, ignoreCase = true)) {
                OriginAccount.SOURCE.toString()
            } else {
                OriginAccount.TARGET.toString()
            }

            hasPendingTransfer = pendingTransfer != null

            // Each card is built separately with the same session and origin substitutions, and
            // only while a transfer is pending.
            lineTransferDetails?.deviceLineTransferDetails?.cards?.forEach { cardModel ->
                val substitution = mapOf(
                    Substitution.TRANSFER_SESSION_ID.key to (transferSessionId.orEmpty()),
                    Substitution.TRANSFER_ACCOUNT_TYPE.key to (originAccountType.orEmpty())
                )

                if (hasPendingTransfer) {
                    list += cardComponentFactory.createComponents(
                        listOf(cardModel),
                        substitutions = substitution
                    )
                    // Pushes the partial list to the view after each transfer card; the final
                    // updateComponents at the end replaces it with the full list.
                    screenView.updateComponents(list)
                }
            }

            if (hasPendingTransfer) {
                list += ruleSpacerComponentFactory.createDefaultRule()
            }
        }

        if (remoteConfig.isTradeInEnabled) {
            // Tips banners are added only when the trade-in flag is on and an offer id exists;
            // addDeviceTipsBanners also needs a stored trade-in response.
            deviceDetailsData?.tradeinOfferId?.let {
                addDeviceTipsBanners(list)
            }
        }

        deviceDetailsData?.let { deviceDetailsData ->
            deviceDetailsData.deviceSummary?.let { deviceSummary ->
                val isMismatched = lineDevices?.lineDevices?.mismatched ?: false
                // When the mismatch data is missing, both flags default to false and the devices
                // count as not associated with the line.
                val isNetworkFeaturesAligned = lineDevices?.lineDevices?.networkDevice?.networkFeaturesAligned ?: false
                val areDevicesAssociatedToLine = lineDevices?.lineDevices?.networkDevice?.associatedLines != null
                val deviceMismatchSummary = lineDevices?.deviceMismatchSummaryCms

                val substitution = mapOf(
                    Substitution.DISPLAY_NAME.key to deviceSummary.displayName,
                    Substitution.DEVICE_KEY.key to (deviceSummary.deviceKey.orEmpty()),
                    Substitution.LINE_KEY.key to (deviceDetailsData.key.orEmpty())
                )

                // Mismatch cards need feature alignment on, no BYOD exchange, a mismatch without
                // aligned features or associated lines, and CMS content; eSIM devices and smart
                // watches never get them.
                if (remoteConfig.isNetworkFeatureAlignmentEnabled && !deviceDetailsData.isByodExchange) {
                    if (isMismatched && !isNetworkFeaturesAligned && !areDevicesAssociatedToLine && deviceMismatchSummary != null) {
                        if (deviceSummary.simType != DeviceSummary.SIMType.ESIM && deviceSummary.deviceType != DeviceSummary.DeviceType.SMART_WATCH ) {
                            addCardComponents(
                                cms = deviceMismatchSummary.cards,
                                components = list,
                                substitution = substitution
                            )
                        }
                    }
                } else if (deviceDetailsData.isByodExchange) {
                    // Uses the first BYOD exchange CMS entry whose status set contains the current
                    // activation status; no match adds no cards.
                    byodExchangeCms?.find { activationStatus in it.status }?.let {
                        addCardComponents(
                            cms = it.cards,
                            components = list,
                            substitution = substitution
                        )
                    }
                }

                if (deviceSummary.deviceType == DeviceSummary.DeviceType.SMART_WATCH) {
                    // A smart watch with an empty display name falls back to the generic smart
                    // watch string; any other device uses its display name as it is.
                    val title =
                        if (deviceSummary.displayName.isEmpty()) resourceProvider.strings.getSmartWatch()
                        else deviceSummary.displayName
                    screenView.setTitle(title)
                } else {
                    screenView.setTitle(deviceSummary.displayName)
                }

                if (!deviceDetailsData.isByodExchange) {
                    // Adds the activate-device row and a rule whenever an activation URL exists,
                    // including the default URL from a failed request.
                    activationUrl?.let { url ->
                        list += Component(ActivateDeviceModel(url), R.layout.activate_device)
                        list += ruleSpacerComponentFactory.createDefaultRule()
                    }
                }

                // The header is later found again by an equal Component, so the payments row can
                // be placed directly after it.
                list += Component(deviceDetailsData, R.layout.device_details_header)

                val isPairedWithNetworkAssociated = isNetworkFeaturesAligned && isMismatched
                // Both values must be present and non-zero: for example a balance of 120f with 6
                // payments left counts as financing, while 0 payments left does not.
                val hasFinancingValues = deviceSummary.remainingBalance != null && deviceSummary.remainingPaymentCount != null &&
                        deviceSummary.remainingPaymentCount != 0 && deviceSummary.remainingBalance != 0f

                // BYOD devices and devices without financing values get the paired-device row
                // here; financed non-BYOD devices get it after the payments row instead.
                if (remoteConfig.isNetworkFeatureAlignmentEnabled && isPairedWithNetworkAssociated && (deviceSummary.isByod == true || !hasFinancingValues)) {
                    list += Component(
                        PairedDeviceInfoModel(
                            displayName = deviceSummary.displayName,
                            lineKey = lineKey
                        ),
                        R.layout.paired_device_info
                    )
                }

                // Hidden during a pending transfer. Otherwise it shows for level 2 with the
                // level-move flag, for level 2 or 3 with the plans 5 flag, or for non-commercial
                // users below level 4 with both the plans 5 and unlimited tiers flags.
                if (!hasPendingTransfer
                    && ((remoteConfig.isLevelMoveEnabled && deviceDetailsData.level == AccountLevel.LEVEL_2) ||
                            (remoteConfig.isPlans5Enabled && (deviceDetailsData.level == AccountLevel.LEVEL_2 || deviceDetailsData.level == AccountLevel.LEVEL_3)) ||
                            (remoteConfig.isPlans5Enabled && remoteConfig.isUnlimitedTiersEnabled && (!userSettingsManager.isCommercialUser() && deviceDetailsData.level != AccountLevel.LEVEL_4)))
                ) {
                    list += Component(
                        DeviceDetailsItemModel(
                            type = DeviceDetailsItemType.LEVEL_MOVE,
                            device = deviceSummary
                        ),
                        R.layout.device_details_item
                    )
                }

                // Smart watches and pending transfers get none of these rows; tablets skip only
                // the upgrade row and still get one insurance or damaged row.
                if (!(deviceSummary.deviceType == DeviceSummary.DeviceType.SMART_WATCH || hasPendingTransfer)) {
                    if (deviceSummary.deviceType != DeviceSummary.DeviceType.TABLET) {
                        list += Component(
                            DeviceDetailsItemModel(
                                type = DeviceDetailsItemType.DEVICE_UPGRADE,
                                device = deviceSummary,
                                accountState = deviceDetailsData.state,
                                lineStatus = deviceDetailsData.lineStatus,
                                lineKey = deviceDetailsData.key
                            ),
                            R.layout.device_details_item
                        )
                    }
                    // Exactly one of the XMPP and damaged/lost/stolen rows is added, chosen by
                    // whether the device has an active insurance plan.
                    if (deviceSummary.hasActiveInsurancePlan) {
                        list += Component(
                            DeviceDetailsItemModel(
                                type = DeviceDetailsItemType.XMPP,
                                device = deviceSummary,
                                accountState = deviceDetailsData.state,
                                lineStatus = deviceDetailsData.lineStatus
                            ),
                            R.layout.device_details_item
                        )
                    } else {
                        list += Component(
                            DeviceDetailsItemModel(
                                type = DeviceDetailsItemType.DAMAGED_LOST_STOLEN,
                                device = deviceSummary,
                                accountState = deviceDetailsData.state,
                                lineStatus = deviceDetailsData.lineStatus
                            ),
                            R.layout.device_details_item
                        )
                    }
                }

                if (!hasPendingTransfer) {
                    list += Component(
                        DeviceDetailsItemModel(
                            type = DeviceDetailsItemType.SUSPEND_CANCEL_LINE,
                            device = deviceSummary,
                            accountState = deviceDetailsData.state,
                            lineStatus = deviceDetailsData.lineStatus,
                            lineKey = deviceDetailsData.key
                        ),
                        R.layout.device_details_item
                    )
                }
                // The paired-devices row is only for active smart watch lines with paired lines
                // present and at least one paired device.
                if (deviceDetailsData.lineStatus === LineStatus.ACTIVE && deviceSummary.deviceType == DeviceSummary.DeviceType.SMART_WATCH && deviceDetailsData.pairedLines != null &&
                    !deviceDetailsData.pairedDevices.isNullOrEmpty())
                        list += Component(
                            DeviceDetailsItemModel(
                                type = DeviceDetailsItemType.PAIRED_DEVICES,
                                device = deviceSummary,
                                accountState = deviceDetailsData.state,
                                lineStatus = deviceDetailsData.lineStatus,
                                lineKey = deviceDetailsData.key,
                                lineNumber = deviceDetailsData.lineId,
                                pairedDevicesList = deviceDetailsData.pairedDevices
                            ),
                            R.layout.device_details_item
                        )

                // Active non-watch eSIM devices get the eSIM help row when push notifications are
                // enabled; every other device gets a line divider instead.
                if (remoteConfig.isPushNotificationsEnabled && deviceDetailsData.lineStatus ==
                    LineStatus.ACTIVE && deviceSummary.simType == DeviceSummary.SIMType.ESIM && deviceSummary.deviceType != DeviceSummary.DeviceType.SMART_WATCH
                ) {
                    list += Component(
                        DeviceDetailsItemModel(
                            type = DeviceDetailsItemType.ESIM_DOWNLOAD_HELP,
                            device = deviceSummary,
                            accountState = deviceDetailsData.state,
                            lineStatus = deviceDetailsData.lineStatus,
                            lineKey = deviceDetailsData.key
                        ),
                        R.layout.device_details_item
                    )
                } else {
                    list.addLineDivider()
                }

                // Defaults to the end of the list; a device that isn't financed keeps this
                // position.
                var index = list.size

                // Only devices marked explicitly as not BYOD get a payments row; a null isByod is
                // treated like a BYOD device.
                if (deviceSummary.isByod == false) {
                    // Where the payments item goes depends on financing, activation and banner state
                    when {
                        deviceSummary.isFinanced -> when {
                            // A finished or unknown payment count puts payments at the end of the
                            // list.
                            deviceSummary.remainingPaymentCount == 0 -> index = list.size
                            deviceSummary.remainingPaymentCount == null -> index = list.size
                            activationStatus == ActivationStatus.Status.READY_FOR_ACTIVATION -> {
                                // A financed device ready for activation places payments at
                                // position 3.
                                index = 3
                            }
                            (isMismatched && !isNetworkFeaturesAligned && deviceMismatchSummary != null) ||
                                    (remoteConfig.isTradeInEnabled && this.deviceDetailsData?.tradeinOfferId != null) -> {
                                // indexOf finds the header by equality with a newly built
                                // Component; for example, a header at position 2 gives index 3,
                                // and a header that isn't found gives -1, so index 0.
                                index = list.indexOf(Component(deviceDetailsData, R.layout.device_details_header)) + 1
                            }
                            else -> index = 1
                        }
                        else -> index = list.size
                    }

                    // With one-way line transfer on this replaces whatever the financing branches picked, so
                    // payments always sits right after the header.
                    if (remoteConfig.isLineTransferUnidirectionalEnabled)
                        // Repeats the header lookup, so with line transfer enabled the earlier
                        // choice of index has no effect.
                        index = list.indexOf(Component(deviceDetailsData, R.layout.device_details_header)) + 1

                    list.add(
                        index = index,
                        index.let {
                            Component(
                                DeviceDetailsItemModel(
                                    type = DeviceDetailsItemType.PAYMENTS,
                                    device = deviceSummary,
                                    accountState = deviceDetailsData.state
                                ),
                                R.layout.device_details_item
                            )
                        }
                    )

                    // Puts the paired-device row directly after payments, for the financed case
                    // that the earlier paired-device check left out.
                    if (remoteConfig.isNetworkFeatureAlignmentEnabled && isPairedWithNetworkAssociated && hasFinancingValues) {
                        list.add(
                            index = index + 1,
                            Component(
                                PairedDeviceInfoModel(
                                    displayName = deviceSummary.displayName,
                                    lineKey = lineKey
                                ),
                                R.layout.paired_device_info
                            )
                        )
                    }
                }

                // Single-line accounts that may still add lines get the add-a-line and
                // device-support links, each preceded by a rule.
                if (deviceDetailsData.isSingleLine && deviceDetailsData.allowedLines > 0) {
                    list += ruleSpacerComponentFactory.createDefaultRule()
                    list += Component(ExternalItemModel(ExternalItemModel.Type.ADD_A_LINE), R.layout.external_item)
                    list += ruleSpacerComponentFactory.createDefaultRule()
                    list += Component(ExternalItemModel(ExternalItemModel.Type.DEVICE_SUPPORT), R.layout.external_item)
                }
            }
        }

        // Rebuilt on every present, so it always points at the latest list. It casts each
        // progress_button model to ProgressButtonModel and notifies that index. onEvent and
        // checkCompatibility call it; before the first present it does nothing.
        refreshProgressButtonBehavior = {
            list.forEachIndexed { index, component ->
                if (component.viewType == R.layout.progress_button) {
                    (component.model as ProgressButtonModel).state = it
                    // Notifies only the changed positions, so the view redraws just the progress
                    // buttons and not the whole list.
                    screenView.onComponentChanged(index)
                }
            }
        }
        // Replaces the view's components with the complete list, including any partial list pushed
        // during the transfer cards.
        screenView.updateComponents(list)
    }

    /**
     * Returns whatever the last setDeviceDetails stored, which is null before the first load
     * finishes.
     */
    fun getDeviceDetails() = deviceDetailsData

    fun resume() {
        // Runs on every resume, before the listener is registered and the data is loaded.
        authDelegate.disposeAuthorizationService()
        deepLinkEventBus.addListener(this)
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("deviceDetails")
        analyticsDelegate.setUserProperties()
        // Loads with forceNetwork false, unlike pull to refresh.
        loadData()
    }

    private suspend fun getTradeInOfferIdInfo(forceNetwork: Boolean) {
        try {
            // A missing offer id returns before any request, leaving tradeInOfferResponse
            // unchanged.
            tradeInOfferResponse = model.getTradeInOfferData(
                forceNetwork,
                deviceDetailsData?.tradeinOfferId ?: return
            )
        } catch (exception: Exception) {
            Logger.error("Error fetching data for ${DeviceDetailsPresenter::class.simpleName}: ${exception.message}")
        }
    }

    private suspend fun loadLineTransferPendingData(forceNetwork: Boolean) {
        try {
            lineTransferDetails = model.loadLineTransferPendingData(forceNetwork)
        } catch (exception: Exception) {
            Logger.error("Error fetching data for ${DeviceDetailsPresenter::class.simpleName}: ${exception.message}")
            // Shows the forced upgrade prompt itself, because this failure is caught here and
            // never reaches displayError.
            if (exception.isDeprecatedApiException()) {
                screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
            }
        }
    }

    /**
     * Public as well as called from loadData; present renders whatever value was stored last.
     */
    fun setDeviceDetails(deviceData: DeviceDetailsModel.DeviceDetailsData?) {
        this.deviceDetailsData = deviceData
    }

    private fun addDeviceTipsBanners(list: MutableList<Component>) {
        // Without a trade-in response no banners are added, even when tips banner content exists.
        val cmsModel = tradeInOfferResponse ?: return

        // Both dates are reformatted on each call and stored, and a missing date becomes an empty
        // substitution.
        rmaExpirationDate = cmsModel.offer.rmaExpirationDate?.dateStringToMonthDay()
        fmipDeadlineDate = cmsModel.device.fmipDeadlineDate?.dateStringToMonthDay()

        // A banner is added only when its state matches the device or offer status; every other
        // banner is skipped.
        tipsBannerCms?.forEach {
            // An FMIP_ON device shows the FIND_MY_IPHONE_ON banner with the deadline date; an
            // RMA_SET offer shows the SEND_IN_DEVICE banner with the expiry date.
            when {
                (cmsModel.device.status == DeviceTradeInModel.Status.FMIP_ON
                        && it.state == DeviceTipsBannerCmsSummary.State.FIND_MY_IPHONE_ON) ->
                    addCardComponents(
                        cms = it.cards,
                        components = list,
                        substitution = mapOf(
                            Substitution.FMIP_DEADLINE_DATE.key to (fmipDeadlineDate.orEmpty()),
                            Substitution.DISPLAY_NAME.key to deviceDetailsData?.deviceSummary?.displayName.orEmpty(),
                            Substitution.TIP_OFFER_ID.key to (deviceDetailsData?.deviceSummary?.tradeInOfferId.orEmpty())
                        )
                    )
                (cmsModel.offer.status == TradeInOfferModel.Status.RMA_SET
                        && it.state == DeviceTipsBannerCmsSummary.State.SEND_IN_DEVICE) ->
                    addCardComponents(
                        cms = it.cards,
                        components = list,
                        substitution = mapOf(
                            Substitution.RMA_EXPIRATION_DATE.key to (rmaExpirationDate.orEmpty()),
                            Substitution.DISPLAY_NAME.key to deviceDetailsData?.deviceSummary?.displayName.orEmpty(),
                            Substitution.TIP_OFFER_ID.key to (deviceDetailsData?.deviceSummary?.tradeInOfferId.orEmpty())
                        )
                    )
            }
        }
    }


}
