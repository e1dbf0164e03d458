/*
 * Builds the order summary screen as a list of UI components from four pieces of state: the order
 * summary, return eligibility and two footer URLs, all fetched from the screen model. attachView
 * must run first because it sets the lateinit view, then onResume starts the first load. loadData
 * starts one parent job with four child coroutines, each of which stores its result in a field and
 * calls present(). present() rebuilds the whole list from whatever fields are set so far, and does
 * nothing past the background colour until the summary exists. Only a failure of the order details
 * fetch reaches the user; the other failures are only logged.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.ESIMOrderStatusModel
import com.alnerel.myaccount.component.model.OrderChargeSummary
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.OrderItemsHeaderModel
import com.alnerel.myaccount.component.model.OrderStatusModel
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.RetailStatusModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.ShippingAddressModel
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.XmAddressFooterModel
import com.alnerel.myaccount.component.presenter.BalancePresenter
import com.alnerel.myaccount.model.ReturnEligibility
import com.alnerel.myaccount.model.toExchangeSummary
import com.alnerel.myaccount.screen.model.OrderSummaryModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Collections
import java.util.IdentityHashMap

/**
 * model is nullable; a null model makes every load attempt show an error instead of fetching.
 */
class OrderSummaryPresenter(
    private val model: OrderSummaryModel?,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerFactory: RuleSpacerFactory,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Stays null until the order details fetch succeeds; onResume loads only while it is null, and
     * present() stops early while it is null.
     */
    private var summary: OrderSummary? = null
    /**
     * Only the first entry is read, in present().
     */
    private var eligibilities: List<ReturnEligibility>? = null
    /**
     * This URL and the CBM one may stay null if their fetch fails, and are passed to the footer
     * unchanged.
     */
    private var xmPresentationUrl: String? = null
    private var xmCbmPresentationUrl: String? = null
    private lateinit var screenView: ToolbarScreenView
    /**
     * Holds the parent coroutine of the current load, so that a second load does not start while
     * one is active.
     */
    private var loadJob: Job? = null
    /**
     * Both flags are overwritten on every present() call, not only when eligibility arrives.
     */
    private var isReturnEligible: Boolean = false
    private var isExchangeEligible: Boolean = false
    /**
     * Uses reference identity rather than equals(), so changing an item's displayName never
     * affects lookup, and a freshly loaded item object is renamed once even if it equals an
     * earlier one.
     */
    private val decoratedEsimItems: MutableSet<OrderItemSummary> = Collections.newSetFromMap(IdentityHashMap())

    /**
     * Pull-to-refresh always bypasses cached data, unlike the first load and the error retry.
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setOnRefreshBehavior { loadData(forceNetwork = true) }
    }

    /**
     * Analytics run on every resume, but data loads only when no summary is held yet, so returning
     * to the screen shows the old data until the user refreshes.
     */
    fun onResume() {
        analyticsDelegate.setSection("billing")
        analyticsDelegate.setSubsection("order")
        analyticsDelegate.trackPageView()
        authDelegate.fetchRemoteConfig()
        if (summary == null) {
            loadData(forceNetwork = false)
        }
    }

    /**
     * Each of the four fetch coroutines calls this, and each call replaces the view's whole
     * component list, so the order in which the fetches finish does not change the final screen.
     */
    override fun present() {
        val components = mutableListOf<Component>()
        val colorProvider = resourceProvider.colors
        screenView.setBackgroundColor(colorProvider.getSystemBackgroundColor())

        // A fetch that finishes before the summary only sets the background here; its data appears
        // when the summary's own present() call runs.
        val presentableOrderSummary = summary ?: return
        val exchangeSummary = presentableOrderSummary.toExchangeSummary(presentableOrderSummary.orderType)
        // Only the first item decides the eSIM branch below. For example, if the first item is
        // eSIM and a later one is a physical SIM, the eSIM status card is still chosen.
        val simSummary = presentableOrderSummary.orderItems.firstOrNull()?.simType

        // Types not listed here leave the title as it was.
        when (presentableOrderSummary.orderType) {
            TransactionSummary.Type.PREORDER,
            TransactionSummary.Type.UPGRADE_PREORDER,
            TransactionSummary.Type.NDEL_PREORDER -> {
                screenView.setTitle(resourceProvider.strings
                    .getPreOrderTitle(presentableOrderSummary.orderNumber))
            }

            TransactionSummary.Type.ORDER,
            TransactionSummary.Type.BACKORDER,
            TransactionSummary.Type.NDEL,
            TransactionSummary.Type.NDEL_BACKORDER,
            TransactionSummary.Type.SIMLED_BYOD -> {
                screenView.setTitle(resourceProvider.strings
                    .getOrderNumber(presentableOrderSummary.orderNumber))
            }

            TransactionSummary.Type.UPGRADE,
            TransactionSummary.Type.UPGRADE_BACKORDER -> {
                screenView.setTitle(resourceProvider.strings
                    .getUpgradeOrderTitle(presentableOrderSummary.orderNumber))
            }

            TransactionSummary.Type.EXCHANGE,
            TransactionSummary.Type.WARRANTY_EXCHANGE -> {
                screenView.setTitle(resourceProvider.strings
                    .getExchangeNumber(presentableOrderSummary.orderNumber))

                // Exchange orders with an exchange summary get a payment header, then an optional
                // down payment line, then a rule.
                exchangeSummary?.let {
                    components.add(Component(it, R.layout.payment_summary_header, BalancePresenter(resourceProvider)))

                    // If this is null, no divider or down payment text is added, but the rule
                    // after the block still is.
                    val downPaymentPrice = findDownPaymentAmount(presentableOrderSummary)

                    downPaymentPrice?.let {
                        components.add(
                            ruleSpacerFactory.createInsetDivider(
                                resourceProvider.dimens.padding34,
                                resourceProvider.dimens.padding34)
                        )
                        components.add(Component(TextModel(
                            CardItemText(
                                resourceProvider.strings
                                    .getDownPaymentText(downPaymentPrice.formatAbsoluteCostFloat(resourceProvider)))),
                            R.layout.down_payment_info))
                    }
                    components.add(ruleSpacerFactory.createDefaultRule())
                }
            }

            else -> {}
        }

        // The items header is added for every order type.
        components.add(Component(OrderItemsHeaderModel(presentableOrderSummary.totalCost,
            presentableOrderSummary.orderKey, exchangeSummary), R.layout.order_items_header))

        // Both branches use the same layout; BYOD items differ only in that eSIM ones are renamed
        // first.
        presentableOrderSummary.orderItems.forEachIndexed { index, orderItem ->
            if (orderItem.isByod) {
                if (orderItem.simType == OrderItemSummary.SimTypeSummary.ESIM && decoratedEsimItems.add(orderItem)) {
                    // This rewrites displayName on the item held in summary itself. Each item is
                    // rewritten only once, so later present() calls keep the same name.
                    orderItem.displayName = resourceProvider.strings.getEsimItemName(orderItem.displayName)
                }
                components.add(Component(orderItem, R.layout.order_item))
            } else {
                components.add(Component(orderItem, R.layout.order_item))
            }

            // Dividers go only between items: three items give two dividers, and one item gives
            // none.
            if (index + 1 < presentableOrderSummary.orderItems.size) {
                components.add(ruleSpacerFactory.createInsetDivider())
            }
        }

        val isExchange = presentableOrderSummary.orderType == TransactionSummary.Type.EXCHANGE ||
            presentableOrderSummary.orderType == TransactionSummary.Type.WARRANTY_EXCHANGE

        // A null list, an empty list or a null flag all become false.
        isReturnEligible = eligibilities?.firstOrNull()?.returnEligibility == true
        isExchangeEligible = eligibilities?.firstOrNull()?.exchangeEligibility == true

        // A delivered eSIM order with a delivery date shows only the eSIM status card; the status,
        // retail and shipping sections below are all skipped.
        if (simSummary == OrderItemSummary.SimTypeSummary.ESIM
            && presentableOrderSummary.shipmentStatus == OrderSummary.ShipmentStatus.DELIVERED
            && presentableOrderSummary.deliveredDate != null) {
            components.add(
                Component(
                    ESIMOrderStatusModel(
                        simSummary,
                        presentableOrderSummary.deliveredDate,
                        presentableOrderSummary.shipmentStatus,
                        presentableOrderSummary.parentOrderId
                    ), R.layout.esim_order_status
                )
            )
        } else {
            components.add(ruleSpacerFactory.createDefaultRule())

            // The status card needs a shipping method and is left out for exchanges and
            // SIMLED_BYOD orders.
            if (presentableOrderSummary.shippingMethod != null &&
                !isExchange &&
                presentableOrderSummary.orderType != TransactionSummary.Type.SIMLED_BYOD) {

                components.add(Component(OrderStatusModel(
                    presentableOrderSummary.orderKey,
                    presentableOrderSummary.orderStatus,
                    presentableOrderSummary.shipmentStatus,
                    presentableOrderSummary.submittedDate,
                    presentableOrderSummary.shippedDate,
                    presentableOrderSummary.estimatedDeliveryDate,
                    presentableOrderSummary.deliveredDate,
                    presentableOrderSummary.cancelledDate,
                    presentableOrderSummary.trackingNumber,
                    presentableOrderSummary.shipmentTrackingUrl,
                    presentableOrderSummary.orderType,
                    presentableOrderSummary.isCancelEligible,
                    isReturnEligible,
                    isExchangeEligible,
                    presentableOrderSummary.parentOrderId
                ), R.layout.order_status))

                components.add(ruleSpacerFactory.createDefaultRule())
            }

            if (presentableOrderSummary.isRetail) {
                // Retail orders always show COMPLETED here, whatever the order's own status is.
                components.add(Component(
                    RetailStatusModel(OrderSummary.OrderStatus.COMPLETED,
                        presentableOrderSummary.salesChannelAddress,
                        presentableOrderSummary.submittedDate),
                    R.layout.retail_status))

                components.add(ruleSpacerFactory.createDefaultRule())
            }

            val shippingAddressModel = presentableOrderSummary.shippingAddress
            // The address is hidden for cancelled orders, for SIMLED_BYOD orders and when no
            // address is present.
            if (presentableOrderSummary.orderStatus != OrderSummary.OrderStatus.CANCELLED
                && presentableOrderSummary.orderType != TransactionSummary.Type.SIMLED_BYOD
                && shippingAddressModel != null) {
                components.add(
                    Component(
                        ShippingAddressModel(
                            presentableOrderSummary.isSignatureRequired,
                            shippingAddressModel
                        ), R.layout.shipping_address
                    )
                )
            }
        }

        // The footer is always last and is added even while both URLs are still null.
        components.add(Component(XmAddressFooterModel(xmPresentationUrl, xmCbmPresentationUrl), R.layout.xm_address_footer))
        screenView.updateComponents(components)
    }

    /**
     * A deprecated-API error leads to the force-upgrade screen; any other error shows an error
     * whose retry reloads and may use cached data. Loading is dismissed in both cases.
     */
    private fun showError(error: Throwable) {
        Logger.error("Error fetching data for ${OrderSummaryPresenter::class.simpleName}: ${error.message}")
        when (error.isDeprecatedApiException()) {
            true -> presenterDelegate.presentForceUpgrade(screenView, screenView)
            false -> presenterDelegate.presentError(screenView, screenView, screenView, error) {
                loadData(forceNetwork = false)
            }
        }
        presenterDelegate.dismissLoading(screenView)
    }

    /**
     * Only the first RETURN item and its first DOWN_PAYMENT charge count; the result is null if
     * either is missing.
     */
    private fun findDownPaymentAmount(orderSummary: OrderSummary) =
        orderSummary.orderItems.find { it.orderType == TransactionSummary.Type.RETURN }
            ?.charges?.find { it.chargeCategory == OrderChargeSummary.ChargeCategory.DOWN_PAYMENT }
            ?.price

    private fun loadData(forceNetwork: Boolean) {
        // The error goes through showError, so its retry calls loadData again and meets the same
        // null model.
        if (model == null) {
            showError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        }

        // During a pull-to-refresh the current content stays on screen, and the refresh indicator
        // serves as the loading state.
        if (!screenView.isRefreshing()) {
            screenView.reset()
            screenView.showLoading()
        }

        // If a load is still active, no new fetch starts; the running job's order details
        // coroutine then dismisses the loading state it showed.
        if (loadJob == null || loadJob?.isActive == false) {
            // Order details, return eligibility and footer URLs are fetched concurrently
            loadJob = scope.launch {
                // Only this child dismisses loading or reports errors to the user, so loading
                // stays visible until the summary arrives or fails.
                launch {
                    try {
                        summary = model.loadOrderDetails(forceNetwork)
                        present()
                        presenterDelegate.dismissLoading(screenView)
                    } catch (error: Exception) {
                        showError(error)
                    }
                }
                launch {
                    try {
                        // On failure this stays at its previous value, which is null on a first
                        // load, so present() treats the order as neither return- nor
                        // exchange-eligible.
                        eligibilities = model.loadEligibility(forceNetwork)
                        present()
                    } catch (error: Exception) {
                        Logger.error("Error fetching data for ReturnEligibility api: ${error.message}")
                    }
                }
                launch {
                    try {
                        // Each footer URL fetch calls present() when it arrives, so the URL
                        // shows once a summary has loaded.
                        xmPresentationUrl = model.getXmPresentationUrl(forceNetwork)
                        present()
                    } catch (error: Exception) {
                        Logger.error("Error fetching data for XM presentation URL: ${error.message}")
                    }
                }
                launch {
                    try {
                        // As with the other URL, a failure leaves the previous value in place and
                        // is only logged.
                        xmCbmPresentationUrl = model.getXmCbmPresentationUrl(forceNetwork)
                        present()
                    } catch (error: Exception) {
                        Logger.error("Error fetching data for XM CBM presentation URL: ${error.message}")
                    }
                }
            }
        }
    }
}
