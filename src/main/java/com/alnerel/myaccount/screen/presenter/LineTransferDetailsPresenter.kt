/*
 * Builds the line-transfer details screen: it loads model data in a coroutine, turns each
 * configured card into components with text substitutions, and hands the finished list to a
 * toolbar view. attachView must run before resume or present, because screenView is lateinit and
 * the refresh hook is wired there. Both resume and pull-to-refresh go through loadData, which
 * stores the loaded content and then calls present. present renders nothing until content has
 * loaded. Load failures are routed by exception type to an error view, a force-upgrade prompt or a
 * retry message.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.model.LineTransferFooterDetails
import com.alnerel.myaccount.screen.model.LineTransferDetailsModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

class LineTransferDetailsPresenter(
    private val model: LineTransferDetailsModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val remoteConfig: RemoteConfig,
    private val transferSessionId: String
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Set only by attachView, so any call that reaches the view before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Null until the first successful load, and present skips all rendering while it is null.
     */
    private var modelContent: LineTransferDetailsModel.ModelData? = null
    /**
     * Holds the current load so that a second call made while it is still active starts no new
     * coroutine.
     */
    private var loadJob: Job? = null
    /**
     * Created anew on each present, so repeated loads replace the cards instead of appending
     * duplicates.
     */
    private var cards: MutableList<Component>? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh forces a network fetch, while resume passes false.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        modelContent?.let { content ->
            screenView.setTitle(content.lineTransferDetails.title)
            // Fires on every render, so each reload tracks the event again.
            analyticsDelegate.trackAction(content.lineTransferDetails.analyticsEvent)
            cards = mutableListOf()
            content.lineTransferDetails.cards.forEach { card ->
                if (card.type == Card.Type.CELL_WITH_FOOTER) {
                    // The map's result is discarded and only its side effect is used. A
                    // CELL_WITH_FOOTER card is expanded once per transferred line, so three lines
                    // give three copies, each with that line's substitutions.
                    content.lineTransfer.lines.map { line ->
                        val transferPairedLinesText = if (line.transferPairedLines) resourceProvider.strings.pairedLinesTransferText else resourceProvider.strings.unpairedLineTransferText
                        // For example, paymentsRemaining 5 becomes count 5, passed as both the
                        // plural quantity and the format argument. A line with no payment plan
                        // gets an empty string.
                        val deviceNumberOfPayments = line.devicePaymentPlan?.paymentsRemaining?.let {
                            val count = it.toInt()
                            resourceProvider.strings.getPaymentsRemaining(count, count)
                        } ?: ""
                        // Uses the IMEI when there is no MDN, and otherwise the MDN formatted as a
                        // phone number.
                        val mdnOrImei = if (line.mdn == null) line.imei else line.mdn?.let { it.formatAsPhoneNumber(resourceProvider) }.toString()

                        // The device icon URI is the remote-config prefix followed by the image
                        // URL. A missing image leaves only the prefix.
                        val substitutions = mapOf(
                            Substitution.MDN.key to mdnOrImei,
                            Substitution.DISPLAY_NAME.key to (line.nickName ?: ""),
                            Substitution.PAYMENTS_REMAINING.key to deviceNumberOfPayments,
                            Substitution.BILLER_DEVICE_ICON_URI.key to "${remoteConfig.imageUrlPrepend}${line.productDetails.image?.url ?: ""}",
                            Substitution.TRANSFER_SESSION_ID.key to transferSessionId,
                            Substitution.TRANSFER_PAIRED_LINES.key to transferPairedLinesText
                        )
                        // Passed to the factory through dataMap under KEY_FOOTER_DETAILS, with a
                        // null insurancePlan treated as false.
                        val lineTransferFooterDetails = LineTransferFooterDetails(
                            line.insurancePlan ?: false,
                            line.transferPairedLines,
                            line.category
                        )
                        cards?.addAll(
                            cardComponentFactory.createComponents(listOf(card), substitutions, dataMap = mapOf(KEY_FOOTER_DETAILS to lineTransferFooterDetails))
                        )
                    }
                } else {
                    // These values come from the transfer as a whole, so every non-footer card
                    // gets the same ones. The deadline is empty when there is no PIN expiry.
                    val substitutions = mapOf(
                        Substitution.DEADLINE.key to (content.lineTransfer.transferPinExpires?.dateStringToMonthDay() ?: ""),
                        Substitution.TARGET_PAH.key to "${content.lineTransfer.targetAccount.customerDetail.firstName} ${content.lineTransfer.targetAccount.customerDetail.lastName}",
                        Substitution.TRANSFER_SESSION_ID.key to transferSessionId
                    )

                    if (card.iconUri == null) {
                        cards?.addAll(
                            cardComponentFactory.createComponents(listOf(card), substitutions)
                        )
                    } else {
                        cards?.addAll(
                            cardComponentFactory.createComponents(listOf(card), substitutions)
                        )
                    }

                    // Adds a divider after the card when it is flagged, or when its title matches
                    // one of the two separator strings.
                    if (card.showSeparator == true ||
                        card.titleCardItem?.text == resourceProvider.strings.separatorCardTitle ||
                        card.titleCardItem?.text == resourceProvider.strings.secondSeparatorCardTitle
                    ) {
                        cards?.let { it.addLineDivider() }
                    }
                }
            }
            // The whole list replaces the view's components.
            cards?.let { screenView.updateComponents(it) }
        }
    }

    fun resume() {
        loadData(false)
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // Skips the loading indicator when pull-to-refresh is already showing one.
        if (!screenView.isRefreshing()) screenView.showLoading()
        // While a load is still active, the new request is ignored, including its forceNetwork
        // value.
        if (loadJob == null || loadJob?.isActive == false) {
            loadJob = scope.launch {
                try {
                    // Content must be stored before present runs, because present reads only
                    // modelContent.
                    modelContent = model.loadData(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (error: Exception) {
                    Logger.error(error, "Error fetching data for ${LineTransferDetailsPresenter::class.simpleName}: ${error.message}")
                    // A NoSuchElementException shows an error that can be retried and is tracked
                    // as missing content.
                    if (error is NoSuchElementException) {
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, error) {
                            loadData(false)
                        }
                        analyticsDelegate.trackAction("lineTransferDetailsCmsNotFound")
                    } else if (error.isDeprecatedApiException()) {
                        // A deprecated-API error shows the force-upgrade prompt, with no retry.
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        // Any other error shows the error view and also a message whose retry
                        // calls loadData(false).
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, error) {
                            loadData(false)
                        }
                        screenView.showMessage(
                            resourceProvider.strings.screenError,
                            resourceProvider.strings.getRetry(),
                            { loadData(false) }
                        )
                    }
                    // Loading is dismissed after every failure branch, as in the success path.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    companion object {
        /**
         * The key under which the card factory receives each line's footer details.
         */
        private const val KEY_FOOTER_DETAILS = "lineTransferFooterDetails"
    }
}
