/*
 * Drives a card-update screen: it loads screen data from the model, builds the components and then
 * keeps the load job open until the Hop form reports whether it loaded. Deep-link events are
 * handled only between resume and pause. An UPDATE_CARD link validates the forms and, when they
 * are ready, hands a submit script to the Hop form model. The Hop form answers with a
 * HopResponseEvent, which posts the payment instrument. An UPDATE_CARD_SUCCESS link then finishes
 * the activity. present() assigns refreshProgressButtonBehavior, so every path that invokes it
 * needs present() to have run first.
 */
package com.alnerel.myaccount.screen.presenter

import android.app.Activity
import com.dalnenex.blueprint.architecture.MessageDuration
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.FormState
import com.alnerel.myaccount.component.model.ProgressButtonModel
import com.alnerel.myaccount.component.model.ProgressState
import com.alnerel.myaccount.component.presenter.EmptyComponentEvent
import com.alnerel.myaccount.model.HopResponse
import com.alnerel.myaccount.model.toBillingAddress
import com.alnerel.myaccount.model.toPaymentInstrumentBody
import com.alnerel.myaccount.screen.model.UpdateCardScreenModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.HopMessageFactory
import com.alnerel.myaccount.utility.HopSubmitTemplateFactory
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.TokenHolder
import com.alnerel.myaccount.utility.isJobInactive
import analytics.AnalyticsTracker
import config.RemoteConfig
import hop.HopResponseEvent
import hop.ReadyForListenEvent
import kotlinx.coroutines.Job
import logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UpdateCardScreenPresenter(
    override val componentEventManager: ComponentEventManager,
    private val model: UpdateCardScreenModel,
    private val intentLauncher: IntentNavigator,
    private val analytics: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val cardFactory: CardComponentMapper,
    private val hopScriptHelper: HopMessageFactory,
    private val hopSubmitFactory: HopSubmitTemplateFactory,
    private val hopTokenProvider: TokenHolder,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val remoteConfig: RemoteConfig
) : EventHandlingScreenPresenter<ToolbarScreenView>, EventListener {

    /**
     * Holds the current load coroutine. loadData starts a new load only when job.isJobInactive()
     * returns true, so calls made while a load is running do nothing.
     */
    private var job: Job? = null
    private lateinit var screenView: ToolbarScreenView
    private lateinit var data: UpdateCardScreenModel.Data
    /**
     * The lambda captures the components list from the latest present() call, so it always updates
     * the components currently on screen.
     */
    lateinit var refreshProgressButtonBehavior: (progressState: ProgressState) -> Unit
    /**
     * Non-null only while suspendUntilHopLoads is waiting. It clears itself on first use, so later
     * ReadyForListenEvents find it null and do nothing.
     */
    private var hopLoadCallback: ((Boolean) -> Unit)? = null

    /**
     * The behavior runs only with prevent screenshot on, but refresh is disabled and data reloaded in every
     * case.
     */
    fun refreshIfEnabled(behavior: () -> Unit) {
        if (remoteConfig.isPreventScreenshotEnabled) {
            behavior.invoke()
        }
        screenView.run {
            setRefreshEnabled(false)
            // Calls loadData with forceNetwork left false, and its isJobInactive guard still
            // applies.
            loadData()
        }
    }

    /**
     * Two flags are involved: remoteConfig.isCpcEnabled picks the request body, while the
     * cpcEnabled argument only decides whether failures show a message.
     */
    fun postPaymentInstrument(hopResponse: HopResponse, cpcEnabled: Boolean) {
        scope.launch {
            screenView.showLoading()
            try {
                val billingAddressBody = data.ccEntryDetails.addressFormModel.toBillingAddress(
                    data.ccEntryDetails.nameFormModel
                )
                // With cpc enabled and a no-change action, the stored instrument's token, card
                // type, last four digits and expiry are sent alongside the billing address.
                val response = when {
                    remoteConfig.isCpcEnabled && hopResponse.isNoChangeAction() ->
                        model.updatePaymentInstrument(
                            body = hopResponse.toPaymentInstrumentBody(
                                billingAddress = billingAddressBody,
                                hopToken = data.paymentInstrument?.token,
                                ccType = data.paymentInstrument?.ccType?.code,
                                ccLastFour = data.paymentInstrument?.ccLastFour,
                                expiresIn = data.paymentInstrument?.expiresIn
                            )
                        )

                    else ->  model.updatePaymentInstrument(
                        body = hopResponse.toPaymentInstrumentBody(
                            billingAddress = billingAddressBody
                        )
                    )
                }
                // Only exactly 200 counts as success. Any other code, 204 for example, takes the
                // ERROR path just like an exception does.
                if (response.code() == 200) {
                    screenView.refresh()
                    refreshProgressButtonBehavior.invoke(ProgressState.SUCCESS)
                } else {
                    refreshProgressButtonBehavior.invoke(ProgressState.ERROR)
                    if (!cpcEnabled) {
                        screenView.showMessage(resourceProvider.strings.getDefaultRequestError(), duration = MessageDuration.LONG)
                    }
                }
            } catch (e: Exception) {
                // Catches request failures and also mapping failures, such as data not yet being
                // loaded.
                refreshProgressButtonBehavior.invoke(ProgressState.ERROR)
                if (!cpcEnabled) {
                    screenView.showMessage(resourceProvider.strings.getDefaultRequestError(), duration = MessageDuration.LONG)
                }
                Logger.log(e.message)
            } finally {
                // Runs on success, error and exception alike, so the showLoading call above is
                // always paired with this one.
                screenView.hideLoading()
            }
        }
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // Makes loadData a no-op while a previous load, including its wait for Hop, is still
        // active.
        if (job.isJobInactive()) {
            screenView.showLoading()
            job = scope.launch {
                try {
                    // Assigns data before present(), because present() and the event handlers read
                    // it.
                    data = model.load(forceNetwork)
                    present()

                    // wait for Hop to load
                    suspendUntilHopLoads()
                } catch (e: Exception) {
                    // Hands the error to the delegate, which receives a retry action that reloads.
                    showError(e)
                } finally {
                    screenView.hideLoading()
                }
            }
        }
    }

    private fun showError(it: Throwable) {
        // The same view is passed for all three view parameters, and the retry lambda reloads
        // without forcing the network.
        screenPresenterDelegate.presentError(screenView, screenView, screenView, it) { loadData() }
    }

    private suspend fun suspendUntilHopLoads() {
        // The Boolean result is discarded. The call exists only to park the coroutine until the
        // callback fires or fails it.
        suspendCoroutine<Boolean> { continuation ->
            hopLoadCallback = { isLoaded ->
                    hopLoadCallback = null
                    if (!isLoaded) {
                        // Resuming with an exception makes the awaiting load fail, so the catch in
                        // loadData runs as well as the showError call below.
                        continuation.resumeWithException(IllegalStateException())
                        showError(IllegalStateException("Received false from web for Hop initialization"))
                    } else {
                        continuation.resume(true)
                    }
            }
        }
    }

    override fun onEvent(
        event: DeepLinkEvent,
        analyticsAction: String?
    ): Boolean {
        // A link of null returns false, and so does any link not listed below.
        event.deepLink?.run {
            when (this) {
                DeepLink.UPDATE_CARD -> {
                    // Switches all three forms to VALIDATION before isReadyToSubmit is checked, so
                    // the next refresh shows field errors.
                    data.ccEntryDetails.apply {
                        nameFormModel.formState = FormState.VALIDATION
                        addressFormModel.formState = FormState.VALIDATION
                        hopFormModel.formState = FormState.VALIDATION
                        when {
                            // When ready, the submit script is built from ccEntryDetails in two
                            // steps: first the template factory, then the message factory, whose
                            // result is stored on hopFormModel.
                            isReadyToSubmit() -> {
                                refreshProgressButtonBehavior.invoke(ProgressState.LOADING)
                                hopFormModel.submissionScript = hopScriptHelper.buildSubmitMessage(
                                    hopSubmitFactory.buildSubmitTemplate(data.ccEntryDetails)
                                )
                            }
                            else -> {
                                refreshProgressButtonBehavior.invoke(ProgressState.IDLE)
                                screenView.showMessage(
                                    message = resourceProvider.strings.getMandatoryFieldError(),
                                    duration = MessageDuration.LONG
                                )
                            }
                        }
                    }
                    // Refresh runs in both branches, so the validation state is re-rendered
                    // whether or not a submit began.
                    screenView.refresh()
                    return true
                }
                DeepLink.UPDATE_CARD_SUCCESS ->  {
                    // Finishes with RESULT_OK first and only then clears the stored token.
                    intentLauncher.setResultAndFinish(Activity.RESULT_OK)
                    hopTokenProvider.token = null
                    return true
                }
                DeepLink.UPDATE_CARD_ERROR -> {
                    // On a Hop error link the button goes back to IDLE and no message is shown.
                    refreshProgressButtonBehavior.invoke(ProgressState.IDLE)
                    return true
                }
                else -> return false
            }
        } ?: return false
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
    }

    override fun pause() {
        super.pause()
        // Removing the listener on pause means deep links arriving in the background are not
        // handled here.
        deepLinkEventBus.removeListener(this)
    }

    override fun resume() {
        super.resume()
        // Re-registers on every resume, pairing with the removal in pause.
        deepLinkEventBus.addListener(this)
    }

    override fun present() {
        screenView.run {
            setBackgroundColor(resourceProvider.colors.getSecondarySystemBackgroundColor())
            setTitle(data.title)
        }

        // present() also runs on EmptyComponentEvent, so this action is tracked again each time it
        // does.
        analytics.trackAction(data.trackingName)

        // The card mapper receives ccEntryDetails under the key "ccEntryDetails" alongside the
        // cards and substitutions.
        val components = cardFactory.createComponents(
            cards = data.cards,
            substitutions = data.substitutions,
            dataMap = mapOf("ccEntryDetails" to data.ccEntryDetails)
        )

        // Only components whose viewType is the progress_button layout are touched. For example,
        // with a button at index 3, its model state is set and onComponentChanged(3) is called.
        // With no button, nothing happens.
        refreshProgressButtonBehavior = { progressState ->
            components.forEachIndexed { index, component ->
                component.takeIf { it.viewType == R.layout.progress_button }?.let {
                    (it.model as ProgressButtonModel).state = progressState
                    screenView.onComponentChanged(index)
                }
            }
        }

        // Pushes the components only after the behavior is set, so events raised from them can
        // invoke it.
        screenView.updateComponents(components)
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        return when (componentEvent) {
            is HopResponseEvent -> {
                // A non-null response is posted. A null response sets ERROR and, unless cpcEnabled
                // is true, shows the default error.
                componentEvent.hopResponse?.apply {
                    postPaymentInstrument(this, componentEvent.cpcEnabled)
                } ?: run {
                    refreshProgressButtonBehavior.invoke(ProgressState.ERROR)
                    if (!componentEvent.cpcEnabled) {
                        screenView.showMessage(
                            message = resourceProvider.strings.getDefaultRequestError(),
                            duration = MessageDuration.LONG
                        )
                    }
                }
                true
            }
            is ReadyForListenEvent -> {
                // Returns true even when no load is waiting, in which case the callback is null
                // and nothing happens.
                hopLoadCallback?.invoke(componentEvent.isReady)
                true
            }
            is EmptyComponentEvent -> {
                // Remove progress state and refresh
                present()
                true
            }
            else -> false
        }
    }
}
