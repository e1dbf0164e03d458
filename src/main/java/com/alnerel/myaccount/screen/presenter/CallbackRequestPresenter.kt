package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CallbackRequestComponentModel
import com.alnerel.myaccount.model.DefaultObserver
import com.alnerel.myaccount.screen.model.CallbackRequestModel
import com.alnerel.myaccount.screen.model.CallbackRequestModel.CallbackState
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import logging.Logger

/**
 * Presents the callback interaction pages.
 *
 * The title and content shown depend on the [CallbackState] stored in the model:
 * - [CallbackState.REQUEST_OFFERED] — the page offering a callback.
 * - [CallbackState.REQUEST_CONFIRMED] — the page requesting a callback.
 * - [CallbackState.REQUEST_IN_PROGRESS] — a loading state while the request is sent.
 * - [CallbackState.SUCCESS] — the page confirming that a callback was requested.
 * - [CallbackState.FAIL] and [CallbackState.ERROR] — the request page again.
 */
class CallbackRequestPresenter(
    private val model: CallbackRequestModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val scheduler: PrimarySecondaryProvider,
    override val componentEventManager: ComponentEventManager
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Set only in attachView. Calling present, advanceState or onComponentEvent before attachView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until a fetch or request result arrives. Until then present passes a null phone
     * number to the component.
     */
    private var callbackDetails: CallbackRequestModel.CallbackData? = null
    private var fetchGeneration = 0

    /**
     * Send a request to the model to schedule a callback to the given number.
     *
     * After the result arrives, the callback state is saved and [present] is called to update
     * the view.
     *
     * @param phoneNumber User provided number won't be validated.
     * @see CallbackRequestModel.requestCallback
     */
    private fun requestCallback(phoneNumber: String) {
        // Loading is shown and the state is saved as REQUEST_IN_PROGRESS before the request
        // starts. This lets advanceState step back to REQUEST_CONFIRMED while the request is
        // pending.
        screenView.reset()
        screenView.showLoading()
        model.saveCallbackState(CallbackState.REQUEST_IN_PROGRESS)
        model.requestCallback(phoneNumber)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe(object : DefaultObserver<CallbackRequestModel.CallbackData>() {

                override fun onNext(result: CallbackRequestModel.CallbackData) {
                    screenView.hideLoading()
                    // The state and details are stored before present, because present reads both
                    // to pick the title and build the component.
                    model.saveCallbackState(CallbackState.SUCCESS)
                    callbackDetails = result
                    present()
                }

                override fun onError(error: Throwable) {
                    val className = CallbackRequestPresenter::class.simpleName
                    Logger.error("Error request schedule callback for $className: ${error.message}")
                    // A deprecated API error leaves the state at REQUEST_IN_PROGRESS and shows the
                    // force upgrade page instead of the request page.
                    when {
                        error.isDeprecatedApiException() -> screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                        else -> {
                            model.saveCallbackState(CallbackState.FAIL)
                            present()
                        }
                    }
                    // This runs after both branches, so loading is hidden whether or not the state
                    // changed.
                    screenView.hideLoading()
                }
            })
    }

    override fun attachView(screenView: ToolbarScreenView) {
        screenView.setRefreshEnabled(false)
        this.screenView = screenView
    }

    /**
     * Moves the callback state back one page: from [CallbackState.REQUEST_CONFIRMED] to
     * [CallbackState.REQUEST_OFFERED], or from [CallbackState.REQUEST_IN_PROGRESS] to
     * [CallbackState.REQUEST_CONFIRMED].
     *
     * @return `true` if the state was changed, `false` if no change applies to the current state.
     */
    fun advanceState(): Boolean {
        return when (model.loadCallbackState()) {
            CallbackState.REQUEST_CONFIRMED -> {
                model.saveCallbackState(CallbackState.REQUEST_OFFERED)
                present()
                true
            }
            CallbackState.REQUEST_IN_PROGRESS -> {
                model.saveCallbackState(CallbackState.REQUEST_CONFIRMED)
                present()
                true
            }
            else -> false
        }
    }

    /**
     * Any other event returns false, which leaves it unhandled by this presenter.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        return when (componentEvent) {
            is PhoneNumberEvent -> {
                requestCallback(componentEvent.phoneNumber)
                true
            }
            is ConfirmEvent, is AcknowledgeEvent -> {
                model.saveCallbackState(CallbackState.REQUEST_CONFIRMED)
                present()
                true
            }
            else -> false
        }
    }

    override fun pause() {
        super.pause()
        fetchGeneration++
    }

    override fun present() {
        val components = mutableListOf<Component>()
        // REQUEST_IN_PROGRESS only shows loading and keeps whatever title was set last.
        when (model.loadCallbackState()) {
            CallbackState.REQUEST_OFFERED -> {
                screenView.setTitle(resourceProvider.strings.getOfferCallbackScreenTitle())
            }
            CallbackState.REQUEST_CONFIRMED -> {
                screenView.setTitle(resourceProvider.strings.getRequestCallbackScreenTitle())
            }
            CallbackState.REQUEST_IN_PROGRESS -> {
                screenView.showLoading()
            }
            CallbackState.SUCCESS -> {
                screenView.setTitle(resourceProvider.strings.getCallbackRequestedTitle())
            }
            CallbackState.FAIL, CallbackState.ERROR -> {
                screenView.setTitle(resourceProvider.strings.getRequestCallbackScreenTitle())
            }
        }
        // Exactly one component is always shown. It reads the state again and takes the phone
        // number from the latest result, or null if none has arrived.
        components.add(
            Component(
                model = CallbackRequestComponentModel(model.loadCallbackState(), callbackDetails?.phoneNumber),
                layout = R.layout.request_callback
            )
        )
        screenView.updateComponents(components)
    }

    override fun resume() {
        super.resume()
        // This runs on every resume, so each return to the screen fetches again and presents the
        // new data.
        val generation = ++fetchGeneration
        model.fetchCallWaitTime()
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe(object : DefaultObserver<CallbackRequestModel.CallbackData>() {
                override fun onNext(result: CallbackRequestModel.CallbackData) {
                    if (generation != fetchGeneration) return
                    callbackDetails = result
                    present()
                }

                override fun onError(error: Throwable) {
                    if (generation != fetchGeneration) return
                    val className = CallbackRequestPresenter::class.simpleName
                    Logger.error("Error fetching data for $className: ${error.message}")
                    when {
                        error.isDeprecatedApiException() -> {
                            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                        }
                        else -> {
                            // Any earlier state, SUCCESS included, is replaced with ERROR, which
                            // renders the same way as FAIL.
                            model.saveCallbackState(CallbackState.ERROR)
                            present()
                        }
                    }
                }
            })
    }

    /**
     * Carries the phone number supplied by the user.
     */
    class PhoneNumberEvent(val phoneNumber: String) : ComponentEvent

    /**
     * Moves the state to [CallbackState.REQUEST_CONFIRMED].
     */
    class ConfirmEvent : ComponentEvent

    /**
     * Moves the state to [CallbackState.REQUEST_CONFIRMED].
     */
    class AcknowledgeEvent : ComponentEvent
}
