/*
 * Runs one change-request screen, such as a plan switch, add-on change, line suspension or bill
 * payment. start sets the analytics section for the screen type, registers the deep-link router
 * and calls loadData, which launches a coroutine to read per-type values and then start the model.
 * The coroutine then drains the model's state channel, and present redraws each state as cards
 * with text filled from a substitution map. Failures go to displayError, which shows a retryable
 * error, a force-upgrade prompt or an error message. attachView must run before start, because the
 * view is lateinit; stop cancels the channel and unregisters the router.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import android.app.Activity
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.ChangeRequestStateModel
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.model.toCreditCard
import com.alnerel.myaccount.screen.model.BillerDeviceDetails
import com.alnerel.myaccount.screen.model.ChangeRequestModel
import com.alnerel.myaccount.screen.model.ChangeRequestModel.ScreenType
import com.alnerel.myaccount.screen.model.PaymentMethodModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.DeepLinkRouter
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.TokenHolder
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.toDate
import com.alnerel.myaccount.utility.toMegabytes
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import logging.Logger
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

/**
 * deviceMake and deviceModel are vars because present fills them from the flow state when either
 * is null; the other constructor values feed the substitution map directly.
 */
class ChangeRequestPresenter constructor(
        private val screenType: ChangeRequestModel.ScreenType?,
        private val changeRequestModel: ChangeRequestModel,
        private var deviceMake: String?,
        private var deviceModel: String?,
        private var lineDevices: LineDevicesSummary?,
        private var billerDeviceDetails: BillerDeviceDetails?,
        private val paymentAmount: Float?,
        private val paymentInstrumentDetails: PaymentInstrumentPostBody?,
        private var switchResolution: String?,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker,
        private val resourceProvider: AppResourceProviders,
        private val cardComponentFactory: CardComponentMapper,
        private val scope: CoroutineLauncher,
        private val hopTokenProvider: TokenHolder,
        private val deepLinkEventBus: DeepLinkEventDispatcher,
        private val deepLinkEventListener: DeepLinkRouter,
        private val lineKey: String?,
        private val tier: String?,
        private val tierInUse: String
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Latest state received from the model's channel; present draws nothing but the reset, the
     * background and the hidden spinner while it is null.
     */
    private var currentComponent: ChangeRequestStateModel? = null
    /**
     * Set only by attachView; loadData, present and displayError all touch it, so calling them
     * before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Lets loadData skip launching while a load is still running; onActivityResult nulls it so the
     * restarted flow can launch a fresh job.
     */
    private var loadJob: Job? = null
    private var displayName: String? = null
    /**
     * present writes the past-due paid amount into pastDueAmount and the past-due amount into
     * pastDueBalance; pastDueAmount feeds PAID_AMOUNT on the past-due screen.
     */
    private var pastDueAmount: String? = null
    private var paidAmount: String? = null
    private var pastDueBalance: String? = null
    private var dueAmount: String? = null
    private var deadline: String? = null
    /**
     * Filled from the model's billingInfo in loadData for some screen types; a payment method
     * returned through onActivityResult does not change it, it only changes the billingInfo passed
     * to the card mapper.
     */
    private var creditCard: CreditCard? = null

    /**
     * Subsection names shared by start for the three payment screen types.
     */
    companion object {
        const val PENDING_PAYMENT = "pendingPayment"
        const val PAST_DUE_PAYMENT = "pastDuePayment"
        const val ADDITIONAL_DEVICE_PAYMENT = "addlDevicePayment"
    }

    /**
     * Pull-to-refresh is turned off, so reloads come only from the retry actions that displayError
     * installs.
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setRefreshEnabled(false)
    }

    /**
     * Each screen type picks an analytics section and subsection. LEVEL_MOVE, REQUEST_NEW_PIN,
     * CANCEL_LINE_TRANSFER and VIDEO_SWITCH_RESOLUTION_TOGGLE_FLOW set only the subsection, and a
     * null or unlisted type sets neither. The page view is tracked after this, so it carries those
     * values.
     */
    fun start() {
        screenType?.let {
            when (it) {
                ScreenType.SUSPEND_LINE -> {
                    analyticsDelegate.setSection("devices")
                    analyticsDelegate.setSubsection("suspendLine")
                }
                ScreenType.LINE_LEVEL_PLAN_SWITCH -> {
                    analyticsDelegate.setSection("activity")
                    analyticsDelegate.setSubsection("dataPlanSwitch")
                }
                ScreenType.ACCOUNT_LEVEL_PLAN_SWITCH -> {
                    analyticsDelegate.setSection("activity")
                    analyticsDelegate.setSubsection("sharedPlanSwitch")
                }
                ScreenType.DATA_SAVER_ENABLE -> {
                    analyticsDelegate.setSection("activity")
                    analyticsDelegate.setSubsection("dataSaverEnable")
                }
                ScreenType.DATA_SAVER_DISABLE -> {
                    analyticsDelegate.setSection("activity")
                    analyticsDelegate.setSubsection("dataSaverDisable")
                }
                ScreenType.ADD_ON_ADD -> {
                    analyticsDelegate.setSection("activity")
                    analyticsDelegate.setSubsection("addAddon")
                }
                ScreenType.ADD_ON_REMOVE -> {
                    analyticsDelegate.setSection("activity")
                    analyticsDelegate.setSubsection("removeAddon")
                }
                ScreenType.ADD_ON_CANCEL_REMOVAL -> {
                    analyticsDelegate.setSection("activity")
                    analyticsDelegate.setSubsection("cancelRemovalAddon")
                }
                ScreenType.PENDING_BILL_PAYMENT -> {
                    analyticsDelegate.setSection("billing")
                    analyticsDelegate.setSubsection(PENDING_PAYMENT)
                }
                ScreenType.PASTDUE_BILL_PAYMENT -> {
                    analyticsDelegate.setSection("billing")
                    analyticsDelegate.setSubsection(PAST_DUE_PAYMENT)
                }
                ScreenType.ADDL_DEVICE_PAYMENT -> {
                    analyticsDelegate.setSection("devices")
                    analyticsDelegate.setSubsection(ADDITIONAL_DEVICE_PAYMENT)
                }
                ScreenType.LEVEL_MOVE -> {
                    analyticsDelegate.setSubsection("levelMove")
                }
                ScreenType.REQUEST_NEW_PIN -> {
                    analyticsDelegate.setSubsection("requestLineTransferPin")
                }
                ScreenType.CANCEL_LINE_TRANSFER -> {
                    analyticsDelegate.setSubsection("cancelLineTransfer")
                }
                ScreenType.DEVICE_NETWORK_ALIGNMENT -> {
                    analyticsDelegate.setSection("devices")
                    analyticsDelegate.setSubsection("networkAlignment")
                }
                ScreenType.VIDEO_SWITCH_RESOLUTION_TOGGLE_FLOW -> {
                    analyticsDelegate.setSubsection("videoResolution")
                }
                ScreenType.UNRECOGNIZED_DEVICE -> {
                    analyticsDelegate.setSection("devices")
                    analyticsDelegate.setSubsection("unrecognizedDevice")
                }
                else -> {
                }
            }
        }
        analyticsDelegate.trackPageView()
        // The router is given the model before it is added to the bus, so deep-link events it
        // handles can reach this flow's model.
        deepLinkEventListener.changeRequestModel = changeRequestModel
        deepLinkEventBus.addListener(deepLinkEventListener)
        loadData()
    }

    /**
     * Cancelling the channel ends the consumeEach loop in startMonitoringState, which stops
     * further calls to present.
     */
    fun stop() {
        changeRequestModel.stateChannel.cancel()
        deepLinkEventBus.removeListener(deepLinkEventListener)
    }

    /**
     * Only request 850 with RESULT_OK restarts the flow. The model is reset and given the chosen
     * payment method, and start runs again: it re-tracks the page view and re-adds the router.
     * Clearing loadJob first lets loadData launch even if the old job has not finished.
     */
    internal fun onActivityResult(requestCode: Int, resultCode: Int, data: PaymentMethodModel.ModelData?) {
        if (requestCode == 850 && resultCode == Activity.RESULT_OK) {
            loadJob = null
            changeRequestModel.reset()
            changeRequestModel.paymentMethodData = data
            start()
        }
    }

    /**
     * Returns true only for the three payment screens, which finish with a result. For all others
     * the caller handles back itself.
     */
    fun onBackPressed(): Boolean {
        screenType?.let {
            when (it) {
                ScreenType.PENDING_BILL_PAYMENT,
                ScreenType.PASTDUE_BILL_PAYMENT,
                ScreenType.ADDL_DEVICE_PAYMENT -> {
                    // Result code 750 goes back to the caller before the activity finishes.
                    intentLauncher.setResultAndFinish(750)
                    return true
                }
                else -> {
                }
            }
        }
        return false
    }

    fun setCreditCard(creditCard: CreditCard?) {
        this.creditCard = creditCard
    }

    /**
     * The spinner is shown before the active-job check, so a repeated call, for example from a
     * retry action, still shows loading but does not launch a second job.
     */
    private fun loadData() {
        screenView.showLoading()

        if (loadJob?.isActive == true) {
            return
        }

        loadJob = scope.launch {
            try {
                // Per-type values are read before changeRequestModel.start(), so the card, display
                // name and deadline are in place when the first state reaches present.
                // SUSPEND_LINE reads both the card and the display name, and REQUEST_NEW_PIN reads
                // only the deadline.
                screenType?.let {
                    when (it) {
                        ScreenType.SUSPEND_LINE -> {
                            setCreditCard(changeRequestModel.billingInfo?.creditCard)
                            displayName = changeRequestModel.getDisplayName()
                        }
                        ScreenType.LINE_LEVEL_PLAN_SWITCH,
                        ScreenType.ACCOUNT_LEVEL_PLAN_SWITCH,
                        ScreenType.DATA_SAVER_ENABLE,
                        ScreenType.DATA_SAVER_DISABLE -> {
                            displayName = changeRequestModel.getDisplayName()
                        }
                        ScreenType.ADD_ON_ADD,
                        ScreenType.ADD_ON_REMOVE,
                        ScreenType.PENDING_BILL_PAYMENT,
                        ScreenType.PASTDUE_BILL_PAYMENT,
                        ScreenType.ADDL_DEVICE_PAYMENT -> {
                            setCreditCard(changeRequestModel.billingInfo?.creditCard)
                        }
                        ScreenType.REQUEST_NEW_PIN -> {
                            deadline = changeRequestModel.getDeadLine()
                        }
                        else -> {
                        }
                    }
                }
                changeRequestModel.start()
                startMonitoringState()
            } catch (e: CancellationException) {
                analyticsDelegate.trackNonFatal(e, "Job cancelled for $screenType.")
            } catch (e: Exception) {
                displayError(e)
            }
        }
    }

    /**
     * consumeEach suspends until the channel closes and then cancels it. If the channel closes
     * with a cause, consumeEach rethrows it into loadData's catch blocks. On a plain close,
     * invokeOnClose is registered on an already-closed channel, so its handler runs at once with a
     * null cause and does nothing.
     */
    suspend fun startMonitoringState() {
        changeRequestModel.stateChannel.consumeEach { receivedState ->
            currentComponent = receivedState
            // The router sees every new state, so deep links act on the flow's current step.
            deepLinkEventListener.flowState = receivedState
            present()
        }
        changeRequestModel.stateChannel.invokeOnClose { exception: Throwable? ->
            exception?.let {
                displayError(it)
            }
        }
    }

    /**
     * Each call clears the view and redraws everything from currentComponent, so a new state fully
     * replaces the previous cards.
     */
    override fun present() {
        screenView.reset()
        screenView.hideLoading()
        screenView.setBackgroundColor(resourceProvider.colors.getSystemGroupedBackgroundColor())
        currentComponent?.let { component ->
            screenView.setTitle(component.title)
            // paymentBalanceModel may be null; then each of the four amounts is formatted from
            // null.
            with(component.paymentBalanceModel) {
                pastDueBalance = resourceProvider.strings.getTwoDecimalNumber(this?.pastDueAmount)
                pastDueAmount = resourceProvider.strings.getTwoDecimalNumber(this?.pastDuePaidAmount)
                paidAmount = resourceProvider.strings.getTwoDecimalNumber(this?.pendingPaidAmount)
                dueAmount = resourceProvider.strings.getTwoDecimalNumber(this?.pendingDueAmount)
            }
            // Pending payment uses paidAmount only when it is non-null; past-due uses the past-due
            // paid amount or empty text. For example, a pending screen whose pendingPaidAmount
            // formats to "12.50" gets "12.50".
            val paidAmountSubstring = when {
                screenType == ScreenType.PENDING_BILL_PAYMENT && paidAmount != null -> paidAmount.toString()
                screenType == ScreenType.PASTDUE_BILL_PAYMENT -> pastDueAmount ?: resourceProvider.strings.getEmpty()
                else -> resourceProvider.strings.getEmpty()
            }
            val address = paymentInstrumentDetails?.billingAddress?.address
            // If either value is missing, both are replaced from the state's device. A make of "X"
            // with a null model becomes the state's brand and model. The new values then persist
            // across later states, because both fields are now non-null.
            if (deviceMake == null || deviceModel == null) {
                deviceMake = component.device?.productDetails?.brand
                deviceModel = component.device?.productDetails?.model
            }
            // Local name shadows the field. Order of preference: the line summary, the name read
            // in loadData, the plan-switch model, then "".
            val displayName = lineDevices?.displayName ?: displayName ?: component.planSwitchModel?.displayName ?: ""

            // Gives "s" for an unlimited plan with exactly 1 line after the switch, or for a
            // non-unlimited plan with more than 1 remaining unlimited line. For example,
            // isUnlimited false with 2 remaining gives "s", and 1 remaining gives "". A null
            // isUnlimited gives "".
            val multilineSubstring = when {
                component.planSwitchModel?.switchEligiblePlan?.isUnlimited == true &&
                        component.planSwitchModel?.switchEligiblePlan?.postSwitch?.numberOfLines == 1 -> "s"
                component.planSwitchModel?.switchEligiblePlan?.isUnlimited == false &&
                        component.planSwitchModel?.switchEligiblePlan?.postSwitch?.remainingUnlimitedLines?.let {
                            it > 1
                        } ?: false -> "s"
                else -> ""
            }

            // Used only to fill the analytics event below, not the card substitutions.
            val hdPresenceSubstitution = if (component.planSwitchModel?.hasHDPass == true) "Hd"
            else resourceProvider.strings.getEmpty()

            // Only "HIGH" selects the high toggle text, "720p" and "high". Any other value, null
            // included, selects the low toggle text, "480p" and "standard".
            val (toggleResolutionSubstitution, resolutionSubstitution, resolutionTextSubstitution) = when (switchResolution) {
                "HIGH" -> Triple(resourceProvider.strings.getHighResolutionToggleText(), "720p", "high")
                else -> Triple(resourceProvider.strings.getLowResolutionToggleText(), "480p", "standard")
            }
            // Shared data is converted to megabytes and truncated to an integer; a null value
            // gives "".
            val sharedDataSubstitution = component.planSwitchModel?.switchEligiblePlan?.sharedData?.let {
                "${it.toMegabytes().toInt()}"
            } ?: ""


            // Keys come from Substitution and are filled into the cards by the mapper. IMEI and
            // NETWORK_DEVICE_IMEI carry the same value, and LINE_KEY prefers the line summary's
            // key over the constructor's lineKey. Cost values are truncated by toInt, so 39.99
            // becomes "39".
            val substitutions = mapOf(
                    Substitution.DISPLAY_NAME.key to displayName,
                    Substitution.PAYMENT_AMOUNT.key to resourceProvider.strings.getTwoDecimalNumber(paymentAmount?: 0f),
                    Substitution.PASTDUE_BALANCE.key to pastDueBalance.toString(),
                    Substitution.PAID_AMOUNT.key to paidAmountSubstring,
                    Substitution.DUE_AMOUNT.key to dueAmount.toString(),
                    Substitution.DEVICE_MAKE.key to (deviceMake ?: ""),
                    Substitution.DEVICE_MODEL.key to (deviceModel ?: ""),
                    Substitution.CC_TYPE.key to (creditCard?.type?.toString() ?: ""),
                    Substitution.CC_LAST_FOUR.key to (creditCard?.lastFour ?: ""),
                    Substitution.BILLING_ADDRESS_LINE1.key to (address?.address1 ?: ""),
                    Substitution.BILLING_ADDRESS_LINE2.key to (address?.address2 ?: ""),
                    Substitution.CITY.key to (address?.city ?: ""),
                    Substitution.STATE.key to (address?.state ?: ""),
                    Substitution.ZIP.key to (address?.zip ?: ""),
                    Substitution.NAME.key to (creditCard?.name ?: ""),
                    Substitution.IMEI.key to (lineDevices?.networkDevice?.imei ?: ""),
                    Substitution.NETWORK_DEVICE_IMEI.key to (lineDevices?.networkDevice?.imei ?: ""),
                    Substitution.LINE_KEY.key to (lineDevices?.key ?: lineKey ?: ""),
                    Substitution.BILLER_DEVICE_BRAND.key to (billerDeviceDetails?.brand ?: ""),
                    Substitution.BILLER_DEVICE_MODEL.key to (billerDeviceDetails?.model ?: ""),
                    Substitution.BILLER_DEVICE_CAPACITY.key to (billerDeviceDetails?.capacity ?: ""),
                    Substitution.BILLER_DEVICE_COLOR.key to (billerDeviceDetails?.color ?: ""),
                    Substitution.BILLER_DEVICE_IMEI.key to (billerDeviceDetails?.imei ?: ""),
                    Substitution.BILLER_DEVICE_ICON_URI.key to (billerDeviceDetails?.imageUrl ?: ""),
                    Substitution.SHARED_DATA.key to sharedDataSubstitution,
                    Substitution.REMAINING_UNLIMITED_LINES.key to (component.planSwitchModel?.switchEligiblePlan?.postSwitch?.remainingUnlimitedLines?.toString() ?: ""),
                    Substitution.REMAINING_UNLIMITED_LINES_COST.key to (component.planSwitchModel?.switchEligiblePlan?.postSwitch?.remainingUnlimitedLinesCost?.toInt()?.toString() ?: ""),
                    Substitution.PLAN_GROUP_COST.key to (component.planSwitchModel?.switchEligiblePlan?.postSwitch?.planGroupCost?.toInt()?.toString() ?: ""),
                    Substitution.LINE_COST.key to (component.planSwitchModel?.switchEligiblePlan?.postSwitch?.lineCost?.toInt()?.toString() ?: ""),
                    Substitution.NUMBER_OF_LINES.key to (component.planSwitchModel?.switchEligiblePlan?.postSwitch?.numberOfLines?.toString() ?: ""),
                    Substitution.MULTILINE_SUFFIX.key to multilineSubstring,
                    Substitution.DEADLINE.key to (deadline?.let { it.toDate() }?.toString() ?: ""),
                    Substitution.RESOLUTION_TEXT.key to resolutionTextSubstitution,
                    Substitution.RESOLUTION.key to resolutionSubstitution,
                    Substitution.TOGGLE_RESOLUTION_TEXT.key to (toggleResolutionSubstitution ?: ""),
                    Substitution.SWITCH_RESOLUTION.key to (switchResolution ?: ""),
                    Substitution.TIER.key to (tier ?: ""),
                    Substitution.TIER_IN_USE.key to tierInUse
            )

            // Only the SHARED_DATA and HD_PRESENCE placeholders, written in braces, are replaced
            // in the event name. Any other placeholder stays as written, and the action is tracked
            // again on every state.
            analyticsDelegate.trackAction(
                    component.analyticsEvent.replace("{${Substitution.SHARED_DATA.key}}", sharedDataSubstitution)
                            .replace("{${Substitution.HD_PRESENCE.key}}", hdPresenceSubstitution))

            // If a payment method came back through onActivityResult, the model's billingInfo is
            // copied with that method's card. Otherwise the model's billingInfo is used unchanged.
            // A null billingInfo stays null, and then no dataMap is passed.
            val paymentMethodModel = changeRequestModel.paymentMethodData
            val billingInfo = paymentMethodModel?.let {
                changeRequestModel.billingInfo?.copy(
                        creditCard = paymentMethodModel.toCreditCard())
            } ?: changeRequestModel.billingInfo

            screenView.updateComponents(
                    cardComponentFactory.createComponents(
                            component.cards,
                            substitutions,
                            false,
                            dataMap = billingInfo?.let { mapOf("billingInfo" to it) }
                    )
            )
        }
    }

    /**
     * The message is logged first. A NoSuchElementException gets a retryable error and a
     * "cardChangeFlowCmsDetailsNotFound" action carrying the message. A deprecated-API error gets
     * the force-upgrade prompt. Anything else gets a retryable error plus an error message with a
     * refresh action; both retry actions call loadData.
     */
    private fun displayError(throwable: Throwable) {
        Logger.e("Error fetching data for ${ChangeRequestPresenter::class.java.simpleName}: ${throwable.message}")
        when (throwable) {
            is NoSuchElementException -> {
                screenPresenterDelegate.presentError(
                        screenView,
                        screenView,
                        screenView,
                        throwable
                ) { loadData() }
                analyticsDelegate.trackAction(
                        "cardChangeFlowCmsDetailsNotFound",
                        hashMapOf("errorMessage" to "${throwable.message}")
                )
            }
            else -> {
                when {
                    throwable.isDeprecatedApiException() -> screenPresenterDelegate.presentForceUpgrade(screenView,
                            screenView)
                    else -> {
                        screenPresenterDelegate.presentError(
                                screenView,
                                screenView,
                                screenView,
                                throwable
                        ) { loadData() }
                        screenView.showMessage(resourceProvider.strings.getScreenError(),
                                resourceProvider.strings.getRefresh(), { loadData() })
                    }
                }
            }
        }
        // Runs after every branch, so loading is dismissed whichever error was shown.
        screenPresenterDelegate.dismissLoading(screenView)
    }
}
