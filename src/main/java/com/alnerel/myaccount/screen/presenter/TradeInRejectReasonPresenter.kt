/*
 * Shows why a trade-in was rejected on a toolbar screen: it loads CMS content through the model in
 * a coroutine, then sets the title and builds card components that carry the rejection reason and
 * the return tracking number. attachView must run before trackScreenView, because trackScreenView
 * starts the first load and loadData uses the view. Pull-to-refresh reloads and forces the
 * network. The loaded content is kept in a field, so present() can draw the screen again; until a
 * load succeeds, it sets only the background and the title.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.TradeInRejectReasonCmsSummary
import com.alnerel.myaccount.screen.model.TradeInRejectReasonModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import kotlinx.coroutines.Job

class TradeInRejectReasonPresenter(
    private val model: TradeInRejectReasonModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val rejectionReason: String,
    private val trackingNumber: String,
    private val displayName: String
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Assigned in attachView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    private var loadJob: Job? = null
    private var content: TradeInRejectReasonCmsSummary? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView

        screenView.apply {
            setOnRefreshBehavior { loadData(true) }
        }
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // A new job is launched only when isJobInactive holds for the current loadJob, which on
        // first use is null.
        if (loadJob.isJobInactive()) {
            screenView.showLoading()
            loadJob = scope.launch {
                try {
                    // The content field is assigned before present() runs, because present() reads
                    // the field rather than taking a parameter.
                    content = model.getTradeInRejectReasonCms(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (error: Exception) {
                    // The retry callback passed here calls loadData() with its default, so a retry
                    // does not force the network.
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, error) { loadData() }
                } finally {
                    // Runs on both success and failure, so the loading indicator never stays
                    // visible after the job ends.
                    screenView.hideLoading()
                }
            }
        }
    }

    fun trackScreenView() {
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("tradeInRejectReason")
        analyticsDelegate.trackPageView()
        loadData()
    }

    override fun present() {
        val colors = resourceProvider.colors

        screenView.setBackgroundColor(colors.colorScreenBackgroundColor)

        if (displayName.isNotNullOrEmpty()) {
            screenView.setTitle(resourceProvider.strings.getDisplayNameTradeInDevice(displayName))
        } else {
            screenView.setTitle(resourceProvider.strings.getTradeInDevice())
        }

        // While content is still null, no action is tracked and the components are left untouched.
        content?.let { content ->
            analyticsDelegate.trackAction(content.analyticsEvent)

            val substitutions = mapOf(
                    Substitution.REJECTION_REASON.key to rejectionReason,
                    Substitution.RETURN_TRACKING_NUMBER.key to trackingNumber
            )

            val components = cardComponentFactory.createComponents(content.cards, substitutions)
            screenView.updateComponents(components)
        }
    }
}
