/*
 * Builds the support landing screen from data loaded by SupportLandingModel, choosing which cards
 * to show from remote config flags and from whether the user is commercial. attachView must run
 * before anything else, because screenView is a not-null delegate that throws when it is read
 * unset. resume records the page view and starts a normal load, while pull-to-refresh starts a
 * forced one. Every load subscription goes into one CompositeDisposable, which dispose clears.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.StaticComponentModel
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.model.legacy.SupportLandingModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import config.RemoteConfig
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates

class SupportLandingPresenter(
    private val model: SupportLandingModel,
    private val delegate: ScreenPresenterDelegate,
    private val scheduler: PrimarySecondaryProvider,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val remoteConfig: RemoteConfig,
    private val userSettingsManager: UserSettingsManager
) : ScreenPresenter<DefaultScreenView> {

    /**
     * Set by each successful load; present does nothing while it is null.
     */
    private var article: SupportLandingModel.SupportLandingData? = null
    private val disposables = CompositeDisposable()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before attachView assigns it.
     */
    private var screenView: DefaultScreenView by Delegates.notNull()

    /**
     * Lifecycle functions
     */
    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        screenView.setOnRefreshBehavior { loadScreen(true) }
    }

    fun resume() {
        trackScreen()
        loadScreen(false)
    }

    /**
     * Presenter methods
     */
    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)
        article?.let {
            // Because let is inline, this return leaves present itself. A maintenance summary
            // replaces the whole screen, and no components are built or updated.
            it.tabMaintenanceSummary?.let { tabMaintenanceSummary ->
                delegate.presentMaintenance(screenView, screenView, tabMaintenanceSummary)
                return
            }
            val components = mutableListOf<Component>()
            components.add(Component(StaticComponentModel(R.layout.support_header), R.layout.support_header))
            // With no categories, neither the category header nor any item is added, so the screen
            // may hold only the support header and the contact cards.
            if (it.categories.isNotEmpty()) {
                components.add(Component(R.layout.support_category_header))
                it.categories.forEach { model -> components.add(Component(model, R.layout.item_category)) }
            }
            // With the assistant enabled and talk and text disabled, a non-commercial user gets
            // only the assistant card and a commercial user gets only the contact card. Without a
            // contact model, neither card appears.
            it.contactUsModel?.also({ contactUsModel ->
                if (remoteConfig.isDalnenexAssistantEnabled && !userSettingsManager.isCommercialUser()) {
                    // The assistant card is shown only to non-commercial users while the assistant
                    // is enabled.
                    components.add(
                        Component(
                            TextModel(CardItemText(resourceProvider.strings.getVirtualAssistantText())),
                            R.layout.dalnenex_assistant_card
                        )
                    )
                }
                // Commercial users see the contact-us card even when talk and text is disabled.
                if (remoteConfig.isTalkTextEnabled || userSettingsManager.isCommercialUser()) {
                    components.add(Component(contactUsModel, R.layout.contact_us))
                }
            })
            screenView.updateComponents(components)
        }
    }

    /**
     * Other funtions
     */
    fun dispose() = disposables.clear()

    private fun trackScreen() {
        analyticsDelegate.setSection("support")
        analyticsDelegate.setSubsection("landing")
        // The page view is sent on every resume, before the load has finished or even failed.
        analyticsDelegate.trackPageView()
    }

    private fun loadScreen(shouldForceFetch: Boolean) {
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }
        // Each subscription joins the composite, so clearing it in dispose cancels every load
        // still running.
        disposables.add(model.getLandingData(shouldForceFetch)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe({
                article = it
                present()
            }, {
                timber.log.Timber.e("Error fetching data for : ${it.message}")
                // The error path hides loading itself, because the completion callback below runs
                // only when the stream ends without an error.
                screenView.hideLoading()
                if (it.isDeprecatedApiException()) {
                    delegate.presentForceUpgrade(
                        screenView,
                        screenView
                    )
                } else {
                    // Unlike pull-to-refresh, this retry reloads without forcing a fresh fetch.
                    screenView.showMessage(
                        resourceProvider.strings.screenError, resourceProvider
                            .strings.getRetry(), { loadScreen(false) }
                    )
                }
            }, {
                // The third subscribe callback runs on completion, after any delivered data has
                // already been presented.
                delegate.dismissLoading(screenView)
            }))
    }
}
