/*
 * Drives a legal-information screen; attachView must run before reload, present or any event,
 * since screenView is lateinit and every path uses it. reload records page analytics and loads
 * without refresh, while the view's refresh action loads with refresh. Loading subscribes on the
 * primary scheduler and delivers on the secondary one. A successful result is cached in modelData
 * and rendered by present as a list of components. An EmptyEvent deletes an instance id and
 * reports the outcome as a long message.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.MessageDuration
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.LegalFooterModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.presenter.EmptyEvent
import com.alnerel.myaccount.screen.model.LegalInfoModelProvider
import com.alnerel.myaccount.model.DefaultSingleObserver
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.AppResourceProviders
import com.dalnenex.blueprint.architecture.DefaultScreenView as ScreenView

class LegalPresenter(
        private val model: LegalInfoModelProvider,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val ruleSpacerComponentFactory: RuleSpacerFactory,
        private val authDelegate: AuthCoordinator,
        private val resourceProvider: AppResourceProviders,
        private val scheduler: PrimarySecondaryProvider,
        private val analyticsDelegate: AnalyticsTracker,
        override val componentEventManager: ComponentEventManager
) : EventHandlingScreenPresenter<ScreenView> {

    /**
     * Stays null until the first successful load; while null, present only sets the background and
     * never updates the components.
     */
    private var modelData: LegalInfoModelProvider.ModelData? = null
    private lateinit var screenView: ScreenView

    override fun attachView(screenView: ScreenView) {
        this.screenView = screenView
        // Refresh passes true to getLegalInfoModel, whereas reload and the retry action pass
        // false.
        screenView.onRefreshBehavior = { loadData(true) } // set the refresh action
    }

    fun reload() {
        authDelegate.fetchRemoteConfig()
        analyticsDelegate.setSection("settings")
        analyticsDelegate.setSubsection("legal")
        analyticsDelegate.trackPageView()
        loadData(false)
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {

        when (componentEvent) {
            is EmptyEvent -> {
                // The outcome is only surfaced as a message; neither branch touches modelData or
                // the component list.
                model.deleteInstanceId()
                    .subscribeOn(scheduler.primary)
                    .observeOn(scheduler.secondary)
                    .subscribe({
                        screenView.showMessage(resourceProvider.strings.getFirebaseInstanceIdRemoved(),
                            duration = MessageDuration.LONG)
                    }, {
                        screenView.showMessage(resourceProvider.strings.getFirebaseInstanceIdErrorRemoving(),
                            duration = MessageDuration.LONG)
                    })
                // The event is reported as consumed; any other event type returns false and is not
                // handled here.
                return true
            }
            else -> return false
        }
    }

    override fun pause() = super.pause()
    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor())
        val components: MutableList<Component> = mutableListOf()

        modelData?.let { data ->
            data.actions?.let { actions ->
                actions.forEachIndexed { index, action ->
                    components.add(Component(action, R.layout.user_preference))
                    // Dividers go only between consecutive actions: with three actions the list
                    // becomes action, divider, action, divider, action, then the footer, six
                    // components in all.
                    if (index < actions.size - 1) {
                        components.add(ruleSpacerComponentFactory.createDivider())
                    }

                }
            }
            // The footer is added even when actions is null, so any loaded model yields at least
            // one component.
            components.add(Component(LegalFooterModel(modelData?.copyright, data.appVersion),
                    R.layout.legal_footer))

            screenView.updateComponents(components)
        }
    }

    override fun resume() = super.resume()

    private fun loadData(isRefresh: Boolean = false) {
        // reset the view and show the loading screen only if no refresh is in progress
        if (!screenView.isRefreshing) {
            screenView.reset()
            screenView.showLoading()
        }

        model
            .getLegalInfoModel(isRefresh)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe(object : DefaultSingleObserver<LegalInfoModelProvider.ModelData>() {
                override fun onSuccess(data: LegalInfoModelProvider.ModelData) {
                    // Loading is dismissed before present so the new components replace the
                    // spinner.
                    screenPresenterDelegate.dismissLoading(screenView)
                    modelData = data
                    present()
                }

                override fun onError(throwable: Throwable) {
                    // A deprecated-API failure leads to the force-upgrade flow instead of the
                    // retry message, with screenView passed as both arguments.
                    if (throwable.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    }
                    else {
                        // Re-presenting keeps previously cached content visible under the error;
                        // the retry action reloads with isRefresh false.
                        present()
                        screenView.showMessage(
                            resourceProvider.strings.getScreenError(),
                            resourceProvider.strings.getRetry(), {
                                loadData()
                            })
                    }
                    // Runs after either error branch, so loading is dismissed whether or not a
                    // force upgrade was shown.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            })
    }
}
