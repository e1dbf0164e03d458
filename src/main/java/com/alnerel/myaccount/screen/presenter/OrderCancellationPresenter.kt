/*
 * Shows a cancel-order screen whose components are rebuilt from the model's cancellation status
 * each time present runs. Present runs on each resume, right after a cancel request, and again
 * when that request completes. attachView must run before resume or any event, because present and
 * the error path both use the late-initialised screen view. A null model makes present report an
 * error and leave the screen's components unchanged.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.StaticComponentModel
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.presenter.CancelOrderEvent
import com.alnerel.myaccount.component.presenter.NoOpComponentEvent
import com.alnerel.myaccount.component.presenter.OrderCancellationCtaPresenter
import com.alnerel.myaccount.screen.model.CancelOrderModel
import com.alnerel.myaccount.screen.model.CancellationStatus
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import logging.Logger

/**
 * Cancels order upon request and updates the screen with the result components
 */
class OrderCancellationPresenter(
    private val model: CancelOrderModel?,
    private val resourceProvider: AppResourceProviders,
    private val scheduler: PrimarySecondaryProvider,
    private val intentLauncher: IntentNavigator,
    override val componentEventManager: ComponentEventManager,
    private val screenPresenterDelegate: ScreenPresenterDelegate
) : EventHandlingScreenPresenter<DefaultScreenView> {

    /**
     * This one list is reused across renders: present clears it, refills it and passes it to the
     * screen view.
     */
    private val components = mutableListOf<Component>()
    /**
     * Set only in attachView. If present runs before attachView, reading this throws because it is
     * not yet initialised.
     */
    private lateinit var screenView: DefaultScreenView

    override fun pause() {
        super.pause()
    }

    override fun resume() {
        super.resume()
        // Every resume redraws the screen from whatever cancellation status the model holds at
        // that moment.
        present()
    }

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView

        val colorProvider = resourceProvider.colors

        this.screenView.setBackgroundColor(colorProvider.colorScreenBackgroundColor())
        // Turns off pull-to-refresh, so the screen only updates through resume and the cancel
        // flow.
        this.screenView.setRefreshEnabled(false)
    }

    /**
     * Dismisses loading for every error, and shows the force-upgrade screen first only when the
     * error is a deprecated-API exception. The screen view is passed as both arguments of that
     * call.
     */
    private fun handleFetchError(cause: Throwable) {
        Logger.log("Error fetching data for ${OrderCancellationPresenter::class.simpleName}: ${cause.message}")

        if (cause.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        }

        screenPresenterDelegate.dismissLoading(screenView)
    }

    /**
     * Returns true for the two event types handled here. Any other event returns false so it can
     * be handled elsewhere.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean =
        when (componentEvent) {
            is CancelOrderEvent -> {
                // The cancel call is subscribed on the primary scheduler and observed on the
                // secondary one, where completion triggers a second render. With a null model the
                // safe calls skip the whole chain.
                model?.cancelOrder()
                    ?.subscribeOn(scheduler.primary)
                    ?.observeOn(scheduler.secondary)
                    ?.doOnComplete { present() }
                    ?.subscribe()
                // Renders straight away, without waiting for completion, so the screen reflects
                // the model's status just after the request starts. With a null model this goes to
                // the error path.
                present()
                true
            }
            is NoOpComponentEvent -> {
                // Leaves the screen without cancelling anything.
                intentLauncher.goBack()
                true
            }
            else -> false
        }

    override fun present() {
        components.clear()

        // With no model there is no status to show, so this logs, dismisses loading and returns
        // before updateComponents.
        if (model == null) {
            handleFetchError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        } else {
            // For example, UNINITIALIZED or IN_PROGRESS gives two components: a header and a
            // call-to-action.
            when (model.cancellationStatus) {
                CancellationStatus.UNINITIALIZED,
                CancellationStatus.IN_PROGRESS -> {
                    components.add(
                        Component(
                            R.layout.order_cancellation_header
                        )
                    )
                    // The status itself is this component's model, so the call-to-action presenter
                    // can tell whether cancellation has started.
                    components.add(
                        Component(
                            model.cancellationStatus,
                            R.layout.switch_confirmation_cta,
                            OrderCancellationCtaPresenter(resourceProvider, componentEventManager)
                        )
                    )
                }
                // Adds no components, so after navigating home, updateComponents still runs with
                // the cleared, empty list.
                CancellationStatus.SUCCESS -> intentLauncher.openMainHome()

                // Replaces the header and call-to-action with a single static failure layout.
                CancellationStatus.FAILURE -> {
                    components.add(
                        Component(
                            StaticComponentModel(R.layout.order_cancellation_failure),
                            R.layout.order_cancellation_failure
                        )
                    )
                }
            }
        }

        // Reached for every status when the model exists, including SUCCESS.
        screenView.updateComponents(components)
    }
}
