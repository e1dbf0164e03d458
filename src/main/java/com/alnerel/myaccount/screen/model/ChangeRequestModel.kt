/*
 * Runs one account-change screen as a state machine whose states come from CMS cards. start loads
 * the cards, plus plan-switch data, the past-due total or the matching device where the screen
 * type needs them, and emits "START". submitChange only sends the request for the screen type once
 * flowState is "IN_PROGRESS". The response code, the request's own code and, for accepted
 * requests, a polling loop then pick the final state. updateState builds each state from the
 * cards, adds the stored amounts, device and plan-switch data, and sends it over stateChannel; a
 * state no card describes closes the channel with the error instead.
 */
package com.alnerel.myaccount.screen.model

import android.annotation.SuppressLint
import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.AmountsSummary
import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.component.model.ChangeRequestStateModel
import com.alnerel.myaccount.component.model.PlanSwitchModelData
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.AlignNetworkPostBody
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.ChangeRequestCms
import com.alnerel.myaccount.model.Device
import com.alnerel.myaccount.model.LineDetail
import com.alnerel.myaccount.model.LineTransferSession
import com.alnerel.myaccount.model.OngoingRequest
import com.alnerel.myaccount.model.DataSaverState
import com.alnerel.myaccount.model.PartialPayment
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.model.RequestStatus
import com.alnerel.myaccount.model.VideoResolutionToggleFlow
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.nullIfAnyEmpty
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Holds the inputs for one request of one screen type. Which nullable fields must be set depends
 * on screenType, as the checks in submitChange show. For the two plan-switch screens, uriKey is
 * replaced by the flow key of the matching template.
 */
class ChangeRequestModel(
    val screenType: ScreenType?,
    private val lineKey: String?,
    private val code: String?,
    private var uriKey: String?,
    private val bucketId: String?,
    private val removalRequestCode: String?,
    private val dppKey: String?,
    private val deviceKey: String?,
    private val paymentAmount: Float?,
    val billingInfo: BillingInfo?,
    private val level: String,
    private val imei: String?,
    private val transferSessionId: String?,
    private val paymentInstrumentDetails: PaymentInstrumentPostBody?,
    private val tokenResponseCode: String?,
    private val switchResolution: String,
    private val switchType: String?,
    private val cancelScheduleReason: String,
    private val isDowngrade: Boolean?,
    private var isPlanSwitchWithCancelDowngrade: Boolean?,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver,
    private val analyticsDelegate: AnalyticsTracker
) {
    /**
     * Name of the last state asked for, set even when no card matches it; null until start runs
     * and again after reset.
     */
    private var flowState: String? = null
    /**
     * Last state built from the cards; together with flowState it tells start whether the flow has
     * already begun.
     */
    private var currentState: ChangeRequestStateModel? = null
    /**
     * The four amounts fill AmountsSummary on every state. They come from request responses and,
     * for the past-due payment screen, from the past-due total loaded at start.
     */
    private var pastDueAmount: Float? = null
    private var pastDuePaidAmount: Float? = null
    private var pendingPaidAmount: Float? = null
    private var pendingDueAmount: Float? = null
    /**
     * Only loaded for ADDL_DEVICE_PAYMENT; its payment plan key is used when dppKey is null.
     */
    private var device: Device? = null
    var paymentMethodData: PaymentMethodModel.ModelData? = null
    private var planSwitchModelData: PlanSwitchModelData? = null
    /**
     * CMS cards for the flow, each mapped to a state model whose state name updateState matches.
     * The list is empty until the fetch succeeds, so any earlier updateState throws.
     */
    private var cards: List<ChangeRequestCms> = emptyList()
    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send waits until the
     * screen receives it. Closing it with an exception is how fatal errors reach the screen.
     */
    val stateChannel: Channel<ChangeRequestStateModel> = Channel()
    /**
     * Built with the model whatever the screen type; getDeadLine awaits it, so the lookup result
     * is shared by every call.
     */
    private val lineTransferDeferred: Deferred<LineTransferSession> = scope.async(Dispatchers.IO) {
        apiClient.getLineTransfer(false, transferSessionId.toString())
    }

    /**
     * Starts a request whose result may lead to polling; see handleChangeRequestBlock.
     */
    private fun handleChangeRequest(block: suspend () -> Response<OngoingRequest>) {
        scope.launch(handleChangeRequestBlock(block))
    }

    /**
     * Logs each given value next to whether it is null or empty, then moves the flow to "ERROR",
     * so a missing field ends the flow instead of leaving the screen waiting.
     */
    private fun logMissingFields(vararg field: String?) {
        logging.Logger.log("Cannot request ${screenType?.name}. Missing fields:")
        field.forEach {
            logging.Logger.log("$it : ${it.isNullOrEmpty()}")
        }
        updateStateOrError("ERROR")
    }

    /**
     * Used for plan downgrade and for cancelling a scheduled switch, where a success needs no
     * polling and no code lookup.
     */
    private fun handleNonPollingChangeRequest(block: suspend () -> Response<OngoingRequest>) {
        scope.launch(handleNonPollingChangeRequestBlock(block))
    }

    /**
     * Fallback when no card is named after the response. 200 gives "SUCCESS". 202 polls when the
     * request id is known and gives "ACCEPTED" otherwise. 204 is a success only for
     * REQUEST_NEW_PIN, an error for other screens, and does nothing when screenType is null. Every
     * other code gives "ERROR", and a 409 is also tracked with the screen type name.
     */
    private fun handleResponseCode(
        code: Int,
        requestId: String?,
        source: OngoingRequest.RequestSource?
    ) {
        when (code) {
            HTTP_STATUS_OK -> updateStateOrError("SUCCESS")
            HTTP_STATUS_ACCEPTED -> if (requestId.isNullOrEmpty()) updateStateOrError("ACCEPTED") else waitAndCheckRequestState(
                requestId,
                0,
                source
            )
            HTTP_STATUS_NO_CONTENT -> screenType?.let {
                if (it == ScreenType.REQUEST_NEW_PIN) {
                    updateStateOrError("SUCCESS")
                } else {
                    updateStateOrError("ERROR")
                    if (code == HTTP_STATUS_CONFLICT) {
                        screenType.let { screenType ->
                            analyticsDelegate.trackAction(
                                "apiReturned409",
                                hashMapOf(Pair("apiRoute", screenType.name))
                            )
                        }
                    }
                }
            }
            else -> {
                updateStateOrError("ERROR")
                if (code == HTTP_STATUS_CONFLICT) {
                    screenType?.let { screenType ->
                        analyticsDelegate.trackAction(
                            "apiReturned409",
                            hashMapOf(Pair("apiRoute", screenType.name))
                        )
                    }
                }
            }
        }
    }

    /**
     * Tries the most specific card first. Example: code 202 with request code "X" tries state
     * "202_X", then "202", then falls back to handleResponseCode. A null request code skips
     * straight to "202". A failure of the second attempt other than NoSuchElementException gives
     * "ERROR" instead of the fallback.
     */
    private fun checkRequestState(
        code: Int,
        requestStatus: String?,
        requestId: String?,
        source: OngoingRequest.RequestSource?
    ) {
        val state = "${code}_${requestStatus}"
        try {
            if (requestStatus != null) updateState(state) else throw NoSuchElementException("No object found matching $state for $screenType")
        } catch (e: Exception) {
            try {
                if (e is NoSuchElementException) updateState(code.toString()) else throw NoSuchElementException("No object found matching $code for $screenType")
            } catch (ex: Exception) {
                if (ex is NoSuchElementException) handleResponseCode(code, requestId, source) else updateStateOrError("ERROR")
            }
        }
    }

    /**
     * Each poll round runs in a new coroutine, so checks do not nest inside the previous one;
     * timeoutCount is the number of checks already made.
     */
    @SuppressLint("CheckResult")
    private fun waitAndCheckRequestState(
        requestId: String,
        timeoutCount: Int,
        source: OngoingRequest.RequestSource?
    ) {
        scope.launch(waitAndCheckRequestStateBlock(source, requestId, timeoutCount))
    }

    /**
     * Calling this again once a state exists does nothing; after reset, the whole fetch and the
     * "START" state run again.
     */
    fun start() {
        // Only start if not already started
        if (flowState == null && currentState == null) {
            fetchChangeRequestFlowList()
        }
    }

    private fun fetchChangeRequestFlowList() {
        // Set before the fetch launches, so a second start call during loading does not launch
        // another fetch.
        flowState = "START"
        scope.launch(fetchChangeRequestFlowListBlock())
    }

    /**
     * Suspends until the line-transfer lookup created with the model finishes; a failure of that
     * lookup is rethrown here.
     */
    suspend fun getDeadLine(): String {
        val response = lineTransferDeferred.await()
        return response.transferPinExpires.toString()
    }

    /**
     * Searches the lines of every plan group. When deviceKey is set, only a line whose device has
     * that key matches, even if the line key would match; otherwise the line key is compared. No
     * match gives an empty name.
     */
    suspend fun getDisplayName(): String {
        val response = withContext(Dispatchers.IO) { apiClient.getAccountSummary() }
        val lines: MutableList<LineDetail> = mutableListOf()
        response.planGroups.forEach { group -> lines.addAll(group.lines) }
        return lines.firstOrNull { line ->
            deviceKey?.let {
                line.device?.id?.key == it
            } ?: (lineKey == line.id.key)
        }?.displayName.orEmpty()
    }

    /**
     * Throws IllegalStateException when deviceKey is empty or no line holds a device with that
     * key; the fetch block catches it and closes the channel.
     */
    private suspend fun getMatchingDevice(): Device {
        return withContext(Dispatchers.IO) {
            check(!deviceKey.isNullOrEmpty()) { "deviceKey is null or empty" }

            val lineDetail = apiClient.getLines()
            val matchingLine =
                lineDetail.firstOrNull { line -> line.devices.any { device -> device.id?.key == deviceKey } }

            matchingLine?.devices?.firstOrNull { device -> device.id?.key == deviceKey }
                ?: error("Device matching deviceKey not found in lines Api")
        }
    }

    /**
     * Runs the lookups of planSwitchModelDataBlock on the IO dispatcher.
     */
    private suspend fun getPlanSwitchModelData(): PlanSwitchModelData {
        return withContext(Dispatchers.IO) { planSwitchModelDataBlock() }
    }

    /**
     * Builds the named state from the cards and queues it for sending. Each call maps all cards
     * again, substituting the card type as CC_TYPE (empty when unknown), and takes the first with
     * a matching state. With no match it throws NoSuchElementException after flowState has already
     * changed. Amounts, device and plan-switch data are copied onto the state, so they must be set
     * before the call.
     */
    @SuppressLint("CheckResult")
    fun updateState(state: String) {
        flowState = state
        val creditCardType = billingInfo?.creditCard?.type?.toString() ?: ""
        currentState = cards.map {
            it.toSummary(
                resourcesFinder,
                mapOf(Substitution.CC_TYPE.key to creditCardType)
            )
        }
            .firstOrNull { it.state == state }
            ?: throw NoSuchElementException("No object found matching $state for $screenType")
        // The arguments are positional: past due, past-due paid, pending paid, pending due.
        currentState!!.paymentBalanceModel = AmountsSummary(
            pastDueAmount,
            pastDuePaidAmount,
            pendingPaidAmount,
            pendingDueAmount
        )
        currentState?.device = device
        currentState?.planSwitchModel = planSwitchModelData
        // Sending runs in its own coroutine because the channel waits for a receiver, which keeps
        // updateState from blocking its caller.
        scope.launch(refreshStateBlock())
    }

    /**
     * Used wherever a missing state must end the flow: the failure closes stateChannel with the
     * exception, and every later send on it fails.
     */
    fun updateStateOrError(state: String) {
        try {
            updateState(state)
        } catch (e: Exception) {
            logging.Logger.log("State: $state not found in the $screenType flow json")
            stateChannel.close(e)
        }
    }

    /**
     * Lets start run again; the cards, amounts and device from the earlier run are kept.
     */
    fun reset() {
        currentState = null
        flowState = null
    }

    /**
     * Each branch checks its fields, then passes them by position from the checked list to the
     * request builder, so the indexes follow the argument order of the check. uriKey is checked in
     * most branches but never sent. UNRECOGNIZED_DEVICE has no request, so nothing happens for it.
     */
    @SuppressLint("CheckResult")
    fun submitChange() {
        if (flowState != "IN_PROGRESS" || screenType == null) {
            // Submit called before the flow was ready: propagate error state
            logging.Logger.log("screenType is null or flowState is not equal to IN_PROGRESS")
            updateStateOrError("ERROR")
            return
        }
        when (screenType) {
            ScreenType.SUSPEND_LINE -> {
                nullIfAnyEmpty(lineKey)?.let {
                    handleChangeRequest(suspendLineRequest(it[0]))
                } ?: logMissingFields(lineKey)
            }

            ScreenType.LINE_LEVEL_PLAN_SWITCH -> {
                // When set, the plan-switch screen cancels a scheduled downgrade instead of
                // switching; both downgrade paths finish without polling.
                if (isPlanSwitchWithCancelDowngrade == true) {
                    nullIfAnyEmpty(lineKey, cancelScheduleReason, uriKey)?.let { fields ->
                        handleNonPollingChangeRequest(
                            cancelDowngradeRequest(
                                fields[0],
                                fields[1]
                            )
                        )
                    } ?: logMissingFields(lineKey, cancelScheduleReason, uriKey)
                } else {
                    if (isDowngrade == true) {
                        nullIfAnyEmpty(lineKey, code, uriKey)?.let {
                            // Index 1 is code and index 0 is lineKey, matching the builder's
                            // (code, lineKey) order.
                            handleNonPollingChangeRequest(
                                downgradePlanRequest(it[1], it[0])
                            )
                        } ?: logMissingFields(lineKey, code, uriKey)
                    } else {
                        nullIfAnyEmpty(lineKey, code, uriKey)?.let {
                            handleChangeRequest(switchPlanRequest(it[1], it[0]))
                        } ?: logMissingFields(lineKey, code, uriKey)
                    }
                }
            }

            ScreenType.ACCOUNT_LEVEL_PLAN_SWITCH -> {
                nullIfAnyEmpty(bucketId)?.let {
                    handleChangeRequest(changeSharedPlanRequest(it[0]))
                } ?: logMissingFields(bucketId)
            }

            ScreenType.DATA_SAVER_ENABLE -> {
                nullIfAnyEmpty(lineKey)?.let {
                    handleChangeRequest(enableDataSaverRequest(it[0]))
                } ?: logMissingFields(lineKey)
            }

            ScreenType.DATA_SAVER_DISABLE -> {
                nullIfAnyEmpty(lineKey)?.let {
                    handleChangeRequest(disableDataSaverRequest(it[0]))
                } ?: logMissingFields(lineKey)
            }

            ScreenType.ADD_ON_ADD -> {
                nullIfAnyEmpty(lineKey, code, uriKey)?.let {
                    handleChangeRequest(addAddOnRequest(it[0], it[1]))
                } ?: logMissingFields(lineKey, code, uriKey)
            }

            ScreenType.ADD_ON_REMOVE -> {
                nullIfAnyEmpty(lineKey, code, uriKey)?.let {
                    handleChangeRequest(removeAddOnRequest(it[0], it[1]))
                } ?: logMissingFields(lineKey, code, uriKey)
            }

            ScreenType.ADD_ON_CANCEL_REMOVAL -> {
                nullIfAnyEmpty(lineKey, removalRequestCode, uriKey)?.let {
                    handleChangeRequest(cancelAddOnRemovalRequest(it[0], it[1]))
                } ?: logMissingFields(lineKey, uriKey, removalRequestCode)
            }

            ScreenType.PENDING_BILL_PAYMENT -> {
                // A null amount becomes the empty string, so the check fails; 12.5 becomes "12.5",
                // which partialPayment parses back to a Float.
                nullIfAnyEmpty(uriKey, paymentAmount?.toString() ?: "")?.let {
                    handleChangeRequest(oneTimePaymentRequest(it[1]))
                } ?: logMissingFields(uriKey, paymentAmount?.toString())
            }

            ScreenType.PASTDUE_BILL_PAYMENT -> {
                nullIfAnyEmpty(uriKey, paymentAmount?.toString() ?: "")?.let {
                    handleChangeRequest(pastDuePaymentRequest(it[1]))
                } ?: logMissingFields(uriKey, paymentAmount?.toString())
            }

            // A given dppKey takes precedence over the device model's dppKey
            ScreenType.ADDL_DEVICE_PAYMENT -> {
                val devicePaymentPlanKey = dppKey ?: device?.devicePaymentPlan?.id?.key
                // it[1] is the resolved plan key and it[2] the amount; uriKey is only checked.
                nullIfAnyEmpty(uriKey, devicePaymentPlanKey, paymentAmount?.toString() ?: "")?.let {
                    handleChangeRequest(devicePaymentRequest(it[1], it[2]))
                } ?: logMissingFields(uriKey, devicePaymentPlanKey, paymentAmount?.toString())
            }

            ScreenType.LEVEL_MOVE -> {
                // level is not nullable, but an empty level still fails the check.
                nullIfAnyEmpty(level, uriKey)?.let {
                    handleChangeRequest(levelMoveRequest(it[0]))
                } ?: logMissingFields(level, uriKey)
            }

            ScreenType.DEVICE_NETWORK_ALIGNMENT -> {
                nullIfAnyEmpty(imei, lineKey, uriKey)?.let {
                    handleChangeRequest(alignNetworkRequest(it[0], it[1]))
                } ?: logMissingFields(imei, lineKey, uriKey)
            }

            ScreenType.REQUEST_NEW_PIN -> {
                // Only the transfer session id is sent; the same holds for the line-transfer
                // cancel below.
                nullIfAnyEmpty(transferSessionId, uriKey)?.let {
                    handleChangeRequest(resendPinRequest(it[0]))
                } ?: logMissingFields(transferSessionId, uriKey)
            }

            ScreenType.CANCEL_LINE_TRANSFER -> {
                nullIfAnyEmpty(transferSessionId, uriKey)?.let {
                    handleChangeRequest(cancelLineTransferRequest(it[0]))
                } ?: logMissingFields(transferSessionId, uriKey)
            }

            ScreenType.VIDEO_SWITCH_RESOLUTION_TOGGLE_FLOW -> {
                nullIfAnyEmpty(switchResolution, lineKey, uriKey)?.let {
                    handleChangeRequest(videoResolutionRequest(it[0], it[1]))
                } ?: logMissingFields(switchResolution, lineKey, uriKey)
            }

            ScreenType.CANCEL_SCHEDULED_PLAN_SWITCH -> {
                nullIfAnyEmpty(lineKey, cancelScheduleReason, uriKey)?.let { fields ->
                    handleNonPollingChangeRequest(
                        cancelScheduledPlanSwitchRequest(
                            fields[0],
                            fields[1]
                        )
                    )
                } ?: logMissingFields(lineKey, cancelScheduleReason, uriKey)
            }

            else -> {}
        }
    }
    
    /**
     * Keeps the amounts the request reports; a missing body clears all four.
     */
    private fun setAmounts(body: OngoingRequest?) {
        pastDueAmount = body?.pastDueAmount
        pastDuePaidAmount = body?.paidAmount
        pendingPaidAmount = body?.amount
        pendingDueAmount = body?.dueAmount
    }

    /**
     * Sends the request on the IO dispatcher and follows its result: the response code and the
     * request's own code pick the next state, and a 202 starts polling.
     */
    private fun handleChangeRequestBlock(block: suspend () -> Response<OngoingRequest>): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) {
            try {
                val response = block()
                if (response.isSuccessful) {
                    val body = response.body()
                    // Amounts are stored before the state lookup so the state built next carries
                    // them.
                    setAmounts(body)
                    // Any 2xx code goes to checkRequestState; only a 202 with a request id can
                    // lead to polling.
                    checkRequestState(response.code(), body?.code, body?.requestId?.key, body?.source)
                } else {
                    // A non-2xx response ends in "ERROR" without reading the body.
                    updateStateOrError("ERROR")
                }
            } catch (ex: Exception) {
                analyticsDelegate.trackNonFatal(ex)
                updateStateOrError("ERROR")
            }
        }
    }

    /**
     * Like handleChangeRequestBlock, but any successful response ends the flow in "SUCCESS".
     */
    private fun handleNonPollingChangeRequestBlock(block: suspend () -> Response<OngoingRequest>): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) {
            try {
                val response = block()
                if (response.isSuccessful) {
                    setAmounts(response.body())
                    // The response code and the request's own code are not consulted here.
                    updateStateOrError("SUCCESS")
                } else {
                    updateStateOrError("ERROR")
                }
            } catch (ex: Exception) {
                analyticsDelegate.trackNonFatal(ex)
                updateStateOrError("ERROR")
            }
        }
    }

    /**
     * Every check, the first included, waits two seconds. A request still running, or a failed
     * check, is retried four times before the flow ends in "ACCEPTED" or "ERROR".
     */
    private fun waitAndCheckRequestStateBlock(
        source: OngoingRequest.RequestSource?,
        requestId: String,
        timeoutCount: Int
    ): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) {
            try {
                // Example: the first check runs after 2 s at timeoutCount 0. A request still
                // running at count 4 has had five checks and about 10 s of waiting, plus call
                // time, before the flow ends in "ACCEPTED".
                delay(2000L)
                // XOM-sourced requests are looked up through the BPM check, all others through the
                // general check.
                val requestStatus = if (source == OngoingRequest.RequestSource.XOM) {
                    apiClient.checkBpmRequest(requestId)
                } else {
                    apiClient.checkRequest(requestId)
                }
                when (requestStatus.status) {
                    RequestStatus.Status.SUCCESS -> updateStateOrError("SUCCESS")
                    RequestStatus.Status.FAILED -> updateStateOrError("ERROR")
                    RequestStatus.Status.IN_PROGRESS -> {
                        if (timeoutCount >= 4) {
                            updateStateOrError("ACCEPTED")
                        } else {
                            waitAndCheckRequestState(requestId, timeoutCount + 1, source)
                        }
                    }
                    else -> {
                    }
                }
            } catch (exception: Exception) {
                logging.Logger.log("Error in post request for ${screenType?.name}, errorMessage: ${exception.message}")
                // A failed check counts toward the same limit, so five failed checks in a row end
                // in "ERROR".
                if (timeoutCount >= 4) {
                    updateStateOrError("ERROR")
                } else {
                    waitAndCheckRequestState(requestId, timeoutCount + 1, source)
                }
            }
        }
    }

    /**
     * Loads the flow's CMS states and whatever the screen type needs before its first state.
     */
    private fun fetchChangeRequestFlowListBlock(): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) {
            try {
                // The plan-switch flow key comes with the plan-switch data, so it is loaded first.
                if (screenType == ScreenType.LINE_LEVEL_PLAN_SWITCH || screenType == ScreenType.CANCEL_SCHEDULED_PLAN_SWITCH) {
                    // The CMS fetch needs uriKey, so for plan switches it is overwritten with the
                    // template's key first.
                    val planSwitchData = getPlanSwitchModelData()
                    uriKey = planSwitchData.planSwitchFlowUriKey
                    planSwitchModelData = planSwitchData
                }
                // requireNotNull throws IllegalArgumentException for a null uriKey; the catch
                // below turns it into a closed channel.
                cards = apiClient.getChangeRequestFlowCms(requireNotNull(uriKey) { "uriKey is null for $screenType" })
                if (screenType == ScreenType.PASTDUE_BILL_PAYMENT) {
                    // Stored so the first state shows the past-due total.
                    pastDueAmount = apiClient.getPastDuePayment().totalPastDue
                }
                if (screenType == ScreenType.ADDL_DEVICE_PAYMENT) {
                    device = getMatchingDevice()
                }
                // The video resolution toggle has no confirmation step: it is sent right away.
                if (screenType == ScreenType.VIDEO_SWITCH_RESOLUTION_TOGGLE_FLOW) {
                    // Setting "IN_PROGRESS" first lets submitChange pass its guard.
                    updateState("IN_PROGRESS")
                    submitChange()
                    return@withContext
                }
                updateState("START")
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                analyticsDelegate.trackNonFatal(
                    exception,
                    "Error fetching data from Cms for ${screenType?.name} ${uriKey ?: ""}"
                )
                // The screen sees any fetch failure as an IllegalStateException carrying the
                // original message.
                stateChannel.close(IllegalStateException(exception.message))
            }
        }
    }

    /**
     * The four requests start together. The plan being switched to, the HD pass and the number
     * of unlimited lines pick the lookup template whose uriKey names the flow.
     */
    private suspend fun planSwitchModelDataBlock(): PlanSwitchModelData {
        val planCode = code
        val lineKeyValue = requireNotNull(lineKey) { "lineKey is null" }
        val planSwitchEligibility = scope.async(Dispatchers.IO) {
            apiClient.getLineLevelPlanSwitchEligibility(lineKeyValue, false, switchType)
        }
        val accountSummaryDeferred = scope.async(Dispatchers.IO) { apiClient.getAccountSummary() }
        val addOnsDeferred = scope.async(Dispatchers.IO) { apiClient.getAddOns(lineKey) }
        val lookupTemplateDeferred = scope.async(Dispatchers.IO) { apiClient.getPlanSwitchTemplateLookup() }

        // The plan must be among those eligible for switchType; otherwise NoSuchElementException
        // ends the fetch.
        val loadedPlan = planSwitchEligibility.await().plans.firstOrNull { it.planCode == planCode }
            ?: throw NoSuchElementException("Eligible plan with matching code: $planCode not found for switch")
        // An HD pass counts only when it is active.
        val hasHdPass = addOnsDeferred.await().any { it.type == AddOns.Type.HD_PASS && it.state == AddOns.State.ACTIVE }
        // Unlimited plans count every line after the switch; otherwise only the remaining
        // unlimited lines count.
        val numOfUnlLines = if (loadedPlan.isUnlimited == true) {
            // Example: an unlimited plan with 3 lines after the switch gives 3; a limited plan
            // with 1 remaining unlimited line gives 1; missing post-switch data gives 0.
            loadedPlan.postSwitch?.numberOfLines ?: 0
        } else {
            loadedPlan.postSwitch?.remainingUnlimitedLines ?: 0
        }
        val template = lookupTemplateDeferred.await().firstOrNull {
            // A template matches only when all four criteria hold; a null isDowngrade on either
            // side counts as false.
            planCode in it.codes &&
                it.hasHdPass == hasHdPass &&
                numOfUnlLines in it.numberOfUnlimitedLines &&
                (it.isDowngrade ?: false) == (isDowngrade ?: false)
        } ?: throw NoSuchElementException(
            "Matching template map not found for planCode: $planCode, hashdpass: $hasHdPass and numofunllines: $numOfUnlLines"
        )
        // Match by device key when one is set, otherwise by line key
        val lineName = accountSummaryDeferred.await().planGroups
            .flatMap { it.lines }
            .firstOrNull { line ->
                deviceKey?.let { line.device?.id?.key == it } ?: (line.id.key == lineKey)
            }?.displayName.orEmpty()
        // template.uriKey becomes the flow's uriKey in the fetch block.
        return PlanSwitchModelData(lineName, numOfUnlLines, template.uriKey, hasHdPass, loadedPlan)
    }

    /**
     * Sends the current state to the screen; with no state nothing is sent.
     */
    private fun refreshStateBlock(): suspend CoroutineScope.() -> Unit = {
        try {
            // A send after the channel was closed throws and lands in the catch; closing again
            // then has no effect.
            currentState?.let { stateChannel.send(it) }
        } catch (ex: Exception) {
            analyticsDelegate.trackNonFatal(ex, "Error fetching data from Cms for ${screenType?.name} ${uriKey ?: ""}")
            // A NoSuchElementException reaches the screen as is; others are wrapped in
            // IllegalStateException.
            when (ex) {
                is NoSuchElementException -> stateChannel.close(ex)
                else -> stateChannel.close(IllegalStateException(ex.message))
            }
        }
    }

    /**
     * The card details go along with a payment only when a new card is being used.
     */
    private fun partialPayment(amount: String?) = PartialPayment(
        amount = amount!!.toFloat(),
        paymentInstrument = paymentInstrumentDetails.takeIf { billingInfo?.isNewCard == true },
        tokenResponseCode = tokenResponseCode
    )

    // The requests that submitChange sends, one per screen type. Every argument has been
    // checked to be non-empty before.
    private fun suspendLineRequest(lineKey: String?): suspend () -> Response<OngoingRequest> = { apiClient.suspendLine(lineKey!!) }

    /**
     * Same API call as cancelScheduledPlanSwitchRequest, used from the line-level plan-switch
     * screen.
     */
    private fun cancelDowngradeRequest(lineKey: String?, reason: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.cancelScheduledPlanSwitch(lineKey!!, reason!!) }

    /**
     * Same API call as switchPlanRequest; the two differ only in whether the result is polled.
     */
    private fun downgradePlanRequest(code: String?, lineKey: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.switchPlan(code!!, lineKey!!) }

    private fun switchPlanRequest(code: String?, lineKey: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.switchPlan(code!!, lineKey!!) }

    /**
     * The account key is looked up when the request is sent; a missing key throws inside the
     * request, and handleChangeRequestBlock turns that into "ERROR".
     */
    private fun changeSharedPlanRequest(bucketId: String?): suspend () -> Response<OngoingRequest> = {
        val accountKey = apiClient.getAccountInfo(false).id?.key
            ?: throw IllegalStateException("Account key not found.")
        apiClient.changeSharedPlan(accountKey, bucketId!!)
    }

    private fun enableDataSaverRequest(lineKey: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.changeDataSaverStatus(DataSaverState.ON, lineKey!!) }

    private fun disableDataSaverRequest(lineKey: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.changeDataSaverStatus(DataSaverState.OFF, lineKey!!) }

    private fun addAddOnRequest(lineKey: String?, code: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.addAddOn(lineKey!!, code!!) }

    private fun removeAddOnRequest(lineKey: String?, code: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.removeAddOn(lineKey!!, code!!) }

    private fun cancelAddOnRemovalRequest(lineKey: String?, removalRequestCode: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.cancelAddOn(lineKey!!, removalRequestCode!!) }

    /**
     * partialPayment parses the amount and adds card details only for a new card.
     */
    private fun oneTimePaymentRequest(amount: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.postOneTimePayment(partialPayment(amount)) }

    private fun pastDuePaymentRequest(amount: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.postPastDuePayment(partialPayment(amount)) }

    /**
     * devicePaymentKey is the resolved plan key, from dppKey or from the device's plan.
     */
    private fun devicePaymentRequest(devicePaymentKey: String?, amount: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.postDppPayment(devicePaymentKey!!, partialPayment(amount)) }

    private fun levelMoveRequest(level: String?): suspend () -> Response<OngoingRequest> = { apiClient.postLevelMove(level!!) }

    private fun alignNetworkRequest(imei: String?, lineKey: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.alignNetworkFeature(AlignNetworkPostBody(imei!!), lineKey!!) }

    private fun resendPinRequest(transferSessionId: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.lineTransferPinResend(transferSessionId!!) }

    private fun cancelLineTransferRequest(transferSessionId: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.cancelLineTransfer(transferSessionId!!) }

    private fun videoResolutionRequest(switchResolution: String?, lineKey: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.videoResolutionToggleChange(VideoResolutionToggleFlow(switchResolution!!), lineKey!!) }

    private fun cancelScheduledPlanSwitchRequest(lineKey: String?, reason: String?): suspend () -> Response<OngoingRequest> =
        { apiClient.cancelScheduledPlanSwitch(lineKey!!, reason!!) }

    /**
     * Each uriKey is a literal prefix or a regex for flow keys that vary in their ending.
     */
    enum class ScreenType(val uriKey: String) {
        ADDL_DEVICE_PAYMENT("additionalDevicePayment"),
        SUSPEND_LINE("suspendLineFlow"),
        LINE_LEVEL_PLAN_SWITCH("planSwitch(.*)"),
        CANCEL_SCHEDULED_PLAN_SWITCH("cancelScheduledPlanSwitch"),
        ACCOUNT_LEVEL_PLAN_SWITCH("sharedDataChange(.*)"),
        DATA_SAVER_ENABLE("dataSaverEnableCms"),
        DATA_SAVER_DISABLE("dataSaverDisableCms"),
        ADD_ON_ADD("add(.*)"),
        ADD_ON_REMOVE("remove(.*)"),
        ADD_ON_CANCEL_REMOVAL("cancelRemove(.*)"),
        PENDING_BILL_PAYMENT("oneTimePayment"),
        PASTDUE_BILL_PAYMENT("retryPaymentFlow"),
        LEVEL_MOVE("levelMoveFlow"),
        DEVICE_NETWORK_ALIGNMENT("networkFeatureAlignmentFlow"),
        REQUEST_NEW_PIN("requestLineTransferPinFlow"),
        UNRECOGNIZED_DEVICE("unrecognizedDeviceFlow"),
        CANCEL_LINE_TRANSFER("cancelLineTransferFlow"),
        VIDEO_SWITCH_RESOLUTION_TOGGLE_FLOW("videoResolutionToggleFlow");

        companion object {
            /**
             * The first value in declaration order wins; a key matches when it starts with the
             * literal text or fully matches it as a regex. Example: "planSwitchX" fails the prefix
             * test, since the text holds "(.*)", but matches the regex. "additionalDevicePayment"
             * would also match "add(.*)", but ADDL_DEVICE_PAYMENT comes first. No match gives
             * null.
             */
            fun fromUriKey(uriKey: String): ScreenType? = values().firstOrNull {
                uriKey.startsWith(it.uriKey) ||
                    it.uriKey.toRegex().matches(uriKey)
            }
        }
    }

    companion object {
        /**
         * Compared with Response.code() in handleResponseCode.
         */
        private const val HTTP_STATUS_OK = 200
        private const val HTTP_STATUS_ACCEPTED = 202
        private const val HTTP_STATUS_NO_CONTENT = 204
        private const val HTTP_STATUS_CONFLICT = 409
    }
}
