/*
 * Drives a payment-method review screen: it loads screen data, builds the component list and
 * reacts to deep links and component events. Data flows from loadData into present, which builds a
 * header, a card selector and the cards of the selected toggle option. Deep links are handled only
 * between resume and pause. The event handlers share selectedId, hopResponse, billingInfo and
 * paymentInstrumentBody with present and re-present the screen. refreshProgressButtonBehavior is
 * assigned only in present, so present must have run before any handler calls it.
 */
package com.alnerel.myaccount.screen.presenter

import android.os.Handler
import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.MessageDuration
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.FormState
import com.alnerel.myaccount.component.model.ProgressButtonModel
import com.alnerel.myaccount.component.model.ProgressState
import com.alnerel.myaccount.component.presenter.ComponentIdEvent
import com.alnerel.myaccount.component.presenter.EmptyComponentEvent
import com.alnerel.myaccount.component.presenter.PaymentSelectorsPresenter
import com.alnerel.myaccount.model.HopResponse
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.model.toBillingAddress
import com.alnerel.myaccount.model.toCreditCard
import com.alnerel.myaccount.model.toPaymentInstrumentBody
import com.alnerel.myaccount.model.toPaymentInstrumentPostBody
import com.alnerel.myaccount.screen.model.CardSelectorData
import com.alnerel.myaccount.screen.model.CardSelectorItemData
import com.alnerel.myaccount.screen.model.ReviewPaymentMethodModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.HopMessageFactory
import com.alnerel.myaccount.utility.HopSubmitTemplateFactory
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.TokenHolder
import hop.HopResponseEvent

class ReviewPaymentMethodPresenter(
    private val model: ReviewPaymentMethodModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val cardComponentFactory: CardComponentMapper,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    override val componentEventManager: ComponentEventManager,
    private val intentLauncher: IntentNavigator,
    private val hopScriptHelper: HopMessageFactory,
    private val hopSubmitFactory: HopSubmitTemplateFactory,
    private val hopTokenProvider: TokenHolder,
    private val remoteConfig: RemoteConfig
) : EventHandlingScreenPresenter<ToolbarScreenView>, EventListener {

    /**
     * Set by attachView; every other method touches it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Assigned only after model.loadData succeeds; present and both review branches of onEvent
     * read it, so they fail until a load has completed.
     */
    private lateinit var data: ReviewPaymentMethodModel.ModelData
    /**
     * Null means present has not yet picked a selection: it then seeds this from the toggle's
     * default and builds selectorModel. A ComponentIdEvent replaces it afterwards.
     */
    private var selectedId: String? = null
    /**
     * Built once, on the first present, and not rebuilt when the selection changes later.
     */
    private var selectorModel: CardSelectorData? = null
    /**
     * Reassigned on every present so the lambda always points at the newest component list.
     */
    lateinit var refreshProgressButtonBehavior: (ProgressState) -> Unit
    /**
     * Holds the last HopResponseEvent payload; a null event overwrites an earlier response.
     */
    private var hopResponse: HopResponse? = null
    /**
     * Written by the review deep-link branch just before openPaymentChangeRequest, together with
     * paymentInstrumentBody.
     */
    private var billingInfo: BillingInfo? = null
    private var paymentInstrumentBody: PaymentInstrumentPostBody? = null

    companion object {}

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
    }

    fun runRefreshBehavior(behavior: () -> Unit) {
        // The behavior runs only with prevent screenshot on. Refresh is disabled and data reloaded either way.
        if (remoteConfig.isPreventScreenshotEnabled) {
            behavior()
        }
        screenView.setRefreshEnabled(false)
        loadData()
    }

    /**
     * The title, analytics and present run only on success. Any Exception goes to presentError
     * with a retry that repeats the whole load. The finally block hides the loader in every
     * outcome.
     */
    fun loadData() {
        screenView.showLoading()

        scope.launch {
            try {
                data = model.loadData()
                screenView.setTitle(data.title)
                analyticsDelegate.trackAction(data.analyticsEvent)
                present()
            } catch (error: Exception) {
                screenPresenterDelegate.presentError(screenView, screenView, screenView, error, onRefreshBehavior = { loadData() })
            } finally {
                screenView.hideLoading()
            }
        }
    }

    /**
     * Returns false when the event carries no deep link. TOKENIZE_HOP and the three review links
     * return true. DISMISS and all other links fall through to return false.
     */
    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        val deepLink: DeepLink = event.deepLink ?: return false

        when (deepLink) {
            // Clears the stored token, yet the method still returns false because this branch does
            // not return.
            DeepLink.DISMISS -> hopTokenProvider.token = null
            DeepLink.TOKENIZE_HOP -> {
                // Saving the form models on the model lets present copy them back into
                // creditCardEntryDetails after a reload. The address model is saved only when it
                // is not enabled.
                model.selection = data.creditCardEntryDetails.nameFormModel
                if (!data.creditCardEntryDetails.addressFormModel.isEnabled) {
                    model.option = data.creditCardEntryDetails.addressFormModel
                }
                // All three forms switch to VALIDATION before readiness is checked, and the
                // refresh call re-renders them in that state whichever branch runs.
                data.creditCardEntryDetails.nameFormModel.formState = FormState.VALIDATION
                data.creditCardEntryDetails.addressFormModel.formState = FormState.VALIDATION
                data.creditCardEntryDetails.hopFormModel.formState = FormState.VALIDATION

                if (data.creditCardEntryDetails.isReadyToSubmit()) {
                    // The submission script is placed on the card entry form. Its result comes
                    // back later as a HopResponseEvent in onComponentEvent, which moves the button
                    // out of LOADING.
                    refreshProgressButtonBehavior(ProgressState.LOADING)
                    val hopSubmitTemplate = hopSubmitFactory.buildSubmitTemplate(
                        data.creditCardEntryDetails
                    )
                    data.creditCardEntryDetails.hopFormModel.submissionScript =
                        hopScriptHelper.buildSubmitMessage(hopSubmitTemplate)
                } else {
                    refreshProgressButtonBehavior(ProgressState.IDLE)
                    screenView.showMessage(
                        resourceProvider.strings.getMandatoryFieldError(),
                        duration = MessageDuration.LONG
                    )
                }
                screenView.refresh()
                return true
            }
            DeepLink.REVIEW_PAST_DUE_PAYMENT,
            DeepLink.REVIEW_PENDING_PAYMENT,
            DeepLink.REVIEW_DEVICE_PAYMENT -> {
                // Marks the button SUCCESS and resets the three forms to DEFAULT before payment
                // details are assembled.
                refreshProgressButtonBehavior(ProgressState.SUCCESS)
                data.creditCardEntryDetails.nameFormModel.formState = FormState.DEFAULT
                data.creditCardEntryDetails.addressFormModel.formState = FormState.DEFAULT
                data.creditCardEntryDetails.hopFormModel.formState = FormState.DEFAULT

                // Falls back to the stored payment instrument (or none) when no new card applies
                val getPaymentDetails = {
                    val selectedInstrument = data.paymentInstrument
                    billingInfo = BillingInfo(
                        creditCard = selectedInstrument?.toCreditCard(),
                        false
                    )
                    paymentInstrumentBody = selectedInstrument?.toPaymentInstrumentPostBody()
                }

                try {
                    hopResponse?.let {

                        // If any toggle option is the disabled payment selector, the new-card path
                        // is forced whatever is selected.
                        val hasDisabledPayment = data.toggle.toggleOptions
                            .any { selector ->
                                selector.selector.type == Card.Type.PAYMENT_METHOD_SELECTOR_DISABLED
                            }

                        // Example: the default option is "a" and the user picked "b", so the
                        // result is true and a new instrument body is built. If the user kept "a"
                        // and no option is disabled, it is false and the stored instrument is
                        // used.
                        val isNotExistingCard = selectedId != data.toggle.selectedToggleOptionId || hasDisabledPayment
                        if (isNotExistingCard) {
                            paymentInstrumentBody = it.toPaymentInstrumentBody(
                                data.creditCardEntryDetails.toBillingAddress(),
                                hopTokenProvider.token
                            )
                            // For a new card, billing info is built from the entry form and the
                            // card is remembered in model.card. For an identical card, the
                            // remembered model.card is reused. If that is null, getPaymentDetails
                            // overwrites the body just built with the stored instrument.
                            if (!it.isCardIdentical()) {
                                val creditCard = data.creditCardEntryDetails.toCreditCard(it)
                                creditCard?.let { card ->
                                    billingInfo = BillingInfo(
                                        creditCard = card,
                                        true
                                    )
                                }
                                // Stored even when toCreditCard returned null, which clears any
                                // earlier card.
                                model.card = creditCard
                            } else {
                                model.card?.let { card ->
                                    billingInfo = BillingInfo(
                                        creditCard = card,
                                        true
                                    )
                                } ?: getPaymentDetails()
                            }
                        } else {
                            getPaymentDetails()
                        }
                    } ?: getPaymentDetails()

                    // The reason code is null when no response was received.
                    intentLauncher.openPaymentChangeRequest(
                        data.paymentAmount,
                        billingInfo,
                        paymentInstrumentBody,
                        data.paymentType,
                        data.deviceKey,
                        hopResponse?.reasonCode
                    )
                } catch (exception: IllegalArgumentException) {
                    refreshProgressButtonBehavior(ProgressState.ERROR)
                    screenView.showMessage(
                        resourceProvider.strings.getDefaultRequestError(), duration = MessageDuration.LONG
                    )
                    // The no-argument Handler binds to the calling thread's Looper. The button
                    // shows ERROR for 500 ms and then returns to IDLE.
                    Handler().postDelayed({ refreshProgressButtonBehavior(ProgressState.IDLE) }, 500)
                }
                return true
            }
            else -> {}
        }
        return false
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        if (componentEvent is ComponentIdEvent) {
            // Rebuilds the cards for the new option id; selectorModel keeps its original data.
            selectedId = componentEvent.id
            present()
            return true
        } else if (componentEvent is HopResponseEvent) {
            hopResponse = componentEvent.hopResponse
            // A null response signals failure, with the same ERROR-then-IDLE sequence as in
            // onEvent. A non-null response marks the button SUCCESS.
            if (componentEvent.hopResponse == null) {
                refreshProgressButtonBehavior(ProgressState.ERROR)
                screenView.showMessage(
                    resourceProvider.strings.getDefaultRequestError(), duration = MessageDuration.LONG
                )
                Handler().postDelayed({ refreshProgressButtonBehavior(ProgressState.IDLE) }, 500)
            } else {
                refreshProgressButtonBehavior(ProgressState.SUCCESS)
            }
            return true
        } else if (componentEvent is EmptyComponentEvent) {
            present()
            return true
        }
        return false
    }

    /**
     * Unregistering here and registering in resume confine deep-link handling to the resumed
     * screen.
     */
    override fun pause() {
        super.pause()
        deepLinkEventBus.removeListener(this)
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)
        // Restores form models saved by TOKENIZE_HOP so a rebuilt screen keeps the user's entries.
        model.selection?.let {
            data.creditCardEntryDetails.nameFormModel = it
        }

        model.option?.let {
            data.creditCardEntryDetails.addressFormModel = it
        }

        val components: MutableList<Component> = mutableListOf()

        // Runs only on the first present after construction, because selectedId is never reset to
        // null.
        if (selectedId == null) {
            selectedId = data.toggle.selectedToggleOptionId
            selectorModel = CardSelectorData(
                data.toggle.title,
                data.toggle.selectedToggleOptionId,
                data.toggle.orientation,
                data.toggle.toggleOptions.mapTo(mutableListOf()) {
                    CardSelectorItemData(
                        it.id,
                        it.selectedAnalyticsEvent,
                        it.id == selectedId,
                        cardComponentFactory.applySubstitutions(it.selector, data.substitutions)
                    )
                }
            )
        }

        components.addAll(
            cardComponentFactory.createComponents(
                listOf(data.header),
                data.substitutions
            )
        )

        selectorModel?.let {
            components.add(
                Component(model = it, layout = R.layout.payment_selector_view, presenter = PaymentSelectorsPresenter(analyticsDelegate, componentEventManager))
            )
        }

        // first throws NoSuchElementException if no toggle option has the selected id.
        val selectedCards = data.toggle.toggleOptions.first { it.id == selectedId }.cards

        // The card entry details are handed to the factory under the "ccEntryDetails" key, so the
        // cards it builds share the same form objects that onEvent validates.
        components.addAll(
            cardComponentFactory.createComponents(
                selectedCards,
                data.substitutions,
                dataMap = mapOf(Pair("ccEntryDetails", data.creditCardEntryDetails))
            )
        )

        // The lambda captures this components list. For each progress-button component it casts
        // the model, sets the state and notifies the view with that component's list index.
        refreshProgressButtonBehavior = { progressState ->
            components.forEachIndexed { index, component ->
                if (component.viewType == R.layout.progress_button) {
                    val model = component.model as ProgressButtonModel
                    model.state = progressState
                    screenView.onComponentChanged(index)
                }
            }
        }
        screenView.updateComponents(components)
    }

    internal fun onActivityResult(requestCode: Int, resultCode: Int) {

        // Reloads only when both the request code and the result code match these exact values;
        // any other result is ignored.
        if (requestCode == 550 && resultCode == 750) {
            loadData()
        }
    }

    internal fun dismiss() {
        // Clearing the token before finishing keeps it from outliving the screen.
        hopTokenProvider.token = null
        intentLauncher.setResultAndFinish()
    }

    /**
     * Scrolls to the top and registers for deep links on every resume, mirroring the removal in
     * pause.
     */
    override fun resume() {
        super.resume()
        screenView.scrollToTop()
        deepLinkEventBus.addListener(this)
    }
}
