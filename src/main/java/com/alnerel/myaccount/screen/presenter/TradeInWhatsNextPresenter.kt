/*
 * Drives a trade-in follow-up screen. attachView stores the view and wires refresh,
 * trackScreenView records the page view and starts a load, and loadData fetches a CMS summary on a
 * coroutine and then calls present. The summary is kept in cmsSummary, and present reads it to
 * build cards with the device model, two formatted dates and a shipping label URL substituted in.
 * attachView must run first because screenView is lateinit, and the job field keeps a second fetch
 * from starting while one is still running.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.TradeInWhatsNextCmsSummary
import com.alnerel.myaccount.screen.model.TradeInWhatsNextModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import analytics.AnalyticsTracker
import kotlinx.coroutines.Job

class TradeInWhatsNextPresenter(
    private val model: TradeInWhatsNextModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val displayName: String,
    private val deviceModel: String,
    private val fmipDeadlineDate: String?,
    private val rmaExpirationDate: String?,
    private val shippingLabelUrl: String?
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Set by attachView; present, loadData and trackScreenView throw if they are called before it.
     */
    private lateinit var screenView: ToolbarScreenView
    private var job: Job? = null
    /**
     * Stays null until a fetch succeeds, so a present call before then sets only the background
     * and title.
     */
    private var cmsSummary: TradeInWhatsNextCmsSummary? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView.apply {
            // Refresh passes forceNetwork = true, while the first load from trackScreenView and
            // the error retry both use the default false.
            setOnRefreshBehavior { loadData(true) }
        }
    }

    fun trackScreenView() {
        analyticsDelegate.apply {
            setSection("devices")
            setSubsection("tradeInWhatsNext")
            trackPageView()
        }
        loadData()
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor())
        // A null or empty displayName falls back to the generic trade-in title.
        if (displayName.isNotNullOrEmpty()) {
            screenView.setTitle(resourceProvider.strings.getDisplayNameTradeInDevice(displayName))
        } else {
            screenView.setTitle(resourceProvider.strings.getTradeInDevice())
        }
        val componentList = ArrayList<Component>()
        // The analytics action is sent on every present that has a summary, so each refresh tracks
        // it again.
        cmsSummary?.run {
            analyticsDelegate.trackAction(analyticsEvent)
            componentList.addAll(
                cardComponentFactory.createComponents(
                    cards = this.cards,
                    substitutions = mapOf(
                        Substitution.DEVICE_MODEL.key to deviceModel,
                        Substitution.FMIP_DEADLINE_DATE.key to (fmipDeadlineDate?.let {
                            // A null date is substituted as an empty string instead of being
                            // formatted, and the same holds for the RMA date and the label URL.
                            it.dateStringToMonthDay()
                        } ?: ""),
                        Substitution.RMA_EXPIRATION_DATE.key to (rmaExpirationDate?.let {
                            it.dateStringToMonthDay()
                        } ?: ""),
                        Substitution.SHIPPING_LABEL_URL.key to (shippingLabelUrl ?: "")
                    )
                )
            )
            screenView.updateComponents(componentList)
        }
    }

    private fun loadData(forceNetwork: Boolean = false) {
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }

        // If a fetch is still running, no new one starts, although the loading indicator above may
        // already have been shown.
        if (job.isJobInactive()) {
            job = scope.launch {
                try {
                    cmsSummary = model.getCmsSummary(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (exception: Exception) {
                    // Any exception, including one thrown by present, goes to the delegate with a
                    // retry that reloads without forcing the network.
                    screenPresenterDelegate.presentError(
                        screenView,
                        screenView,
                        screenView,
                        exception
                    ) { loadData() }
                } finally {
                    // Runs on both success and failure, so the indicator is hidden either way.
                    screenView.hideLoading()
                }
            }
        }
    }
}
