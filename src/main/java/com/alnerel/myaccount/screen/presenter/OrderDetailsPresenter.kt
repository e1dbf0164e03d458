/*
 * Builds the order or exchange details screen as one flat list of components and hands it to a
 * ToolbarScreenView. resume and pull-to-refresh call loadData, which loads an OrderDetailsState
 * from the model in a coroutine, stores it in details and then calls present. present rebuilds the
 * whole list each time from details plus the expansion state kept in expandedItems and
 * taxesExpanded. Expand events from item and tax-header components update that state and call
 * present again, so rows are never patched in place. Item groups are built by addOrderGroups and
 * addOrderItems; a promotion with no matching promo detail raises promoNotFound, and present then
 * shows an error instead of the list. attachView must run before any load or present, because
 * every path reads the lateinit screenView.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.DetailedFee
import com.alnerel.myaccount.component.model.IntegratedTradeInSummary
import com.alnerel.myaccount.component.model.OrderChargeSummary
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.PlainTextStyle
import com.alnerel.myaccount.component.model.PlanDetailsSummary
import com.alnerel.myaccount.component.model.PromotionSummary
import com.alnerel.myaccount.component.model.TaxSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.PromoDetailsSummary
import com.alnerel.myaccount.component.model.TaxOrFee
import com.alnerel.myaccount.component.model.TaxesAndFees
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.ShippingAddressModel
import com.alnerel.myaccount.component.model.CancelledOrderDetailFooterModel
import com.alnerel.myaccount.component.model.ShippingSummary
import com.alnerel.myaccount.component.model.PlainTextModel
import com.alnerel.myaccount.component.model.MultiPlainTextModel
import com.alnerel.myaccount.component.model.XmAddressFooterModel
import com.alnerel.myaccount.component.model.OrderDetailFooterModel
import com.alnerel.myaccount.component.model.TitleSubtitleIconModel
import com.alnerel.myaccount.component.model.OrderItemsHeaderModel
import com.alnerel.myaccount.component.presenter.OrderDetailsItemPresenter
import com.alnerel.myaccount.component.presenter.TaxesAndFeesHeaderPresenter
import com.alnerel.myaccount.component.presenter.ColoredTextPresenter
import com.alnerel.myaccount.component.presenter.TextWithAmountPresenter
import com.alnerel.myaccount.component.presenter.OrderItemPresenter2
import com.alnerel.myaccount.component.presenter.OrderSummaryPresenter2
import com.alnerel.myaccount.component.presenter.OrderChargePresenter
import com.alnerel.myaccount.component.presenter.PromotionSummaryPresenter
import com.alnerel.myaccount.component.presenter.OrderSummaryPresenter3
import com.alnerel.myaccount.component.presenter.CreditCardPresenter2
import com.alnerel.myaccount.component.presenter.SingleValuePresenter2
import com.alnerel.myaccount.component.view.ComponentExpandEvent
import com.alnerel.myaccount.model.OrderItem
import com.alnerel.myaccount.screen.model.OrderDetailsModel
import com.alnerel.myaccount.screen.model.OrderDetailsModel.OrderDetailsState
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.hasExchangeOrder
import com.alnerel.myaccount.utility.hasUpgradedItem
import com.alnerel.myaccount.utility.isCancelled
import com.alnerel.myaccount.utility.isExchangeItem
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.toMegabytesFloat
import com.alnerel.myaccount.utility.update
import com.alnerel.myaccount.AppResourceProviders

import kotlinx.coroutines.Job

import logging.Logger

import java.util.NoSuchElementException

/**
 * The presenter for the order details screen. model may be null; loadData then reports an error
 * instead of loading. componentEventManager is passed to some child presenters, and expand events
 * come back to this class through onComponentEvent.
 */
class OrderDetailsPresenter(
    private val model: OrderDetailsModel?,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val spacer: RuleSpacerFactory,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    override val componentEventManager: ComponentEventManager,
    private val userSettingsManager: UserSettingsManager
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    companion object;

    /**
     * Set only by attachView. Reading it earlier throws UninitializedPropertyAccessException, so
     * loadData and present need attachView to have run first.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * The last successfully loaded state, or null before the first load finishes. While it is
     * null, present sends an empty list to the view.
     */
    var details: OrderDetailsState? = null
    /**
     * Tracks whether the taxes-and-fees header is expanded. It is changed by TaxesAndFees expand
     * events and read by addTaxesAndFees on the next present.
     */
    private var taxesExpanded: Boolean = false
    /**
     * Raised by addPromoComponents while present builds the list. present checks it and resets it
     * once the list is built.
     */
    private var promoNotFound: Boolean = false
    /**
     * Holds the running load. loadData starts a new load only when isJobInactive reports this job
     * as inactive, so two loads never overlap.
     */
    private var loadJob: Job? = null

    /**
     * Expansion state for each OrderItemSummary, keyed by its id. Because the key is the id and
     * not the object, the state survives reloads that return new item instances. An item with no
     * entry is handled as collapsed.
     */
    private val expandedItems = mutableMapOf<String, Boolean>()

    /**
     * Computed on first read and then cached. The first read happens in present after details is
     * non-null. Later reloads that replace details do not evaluate it again.
     */
    private val isExchange: Boolean by lazy {
        details?.order?.let {
            it.hasExchangeOrder()
        } ?: false
    }

    /**
     * Appends one order group to the receiver list in this order: optional header, optional items
     * heading, generic items, then the intro, plus and premium unlimited sections. Each unlimited
     * section has its own heading card. A rule goes before a section only if an earlier unlimited
     * section was shown. Example: intro empty, plus and premium non-empty gives plus heading, plus
     * items, a rule, then premium heading and items.
     */
    private fun MutableList<Component>.addOrderGroups(
        header: TitleSubtitleIconModel? = null,
        groupSummary: OrderSummary,
        orderItems: List<OrderItemSummary>? = null,
        expandFeatured: Boolean = true,
        showItemsHeading: Boolean = false,
        introUnlItems: List<OrderItemSummary>? = null,
        plusUnlItems: List<OrderItemSummary>? = null,
        premiumUnlItems: List<OrderItemSummary>? = null
    ) {
        // With a null header, no header row is added and the group starts straight with its items.
        if (null != header) {
            header.let {
                add(Component(it, R.layout.order_group_header))
            }
        }

        if (showItemsHeading) {
            add(Component(OrderItemsHeaderModel(), R.layout.order_items_header))
        }

        // Scenario 1: Generic non unlimited lines, muli-line purchases, etc. Everything else.
        orderItems?.let { addOrderItems(it, this, groupSummary, expandFeatured) }

        // The == true check treats a null list and an empty list the same, so neither adds a
        // heading.
        if (introUnlItems?.isNotEmpty() == true) {
            add(
                Component(
                    TextModel(
                        CardItemText(resourceProvider.strings.getUnlimitedIntro()),
                        paddingTop = resourceProvider.dimens.headingPaddingTop,
                        paddingBottom = 0
                    ),
                    R.layout.heading_card
                )
            )
            addOrderItems(introUnlItems, this, groupSummary, expandFeatured)
        }

        if (plusUnlItems?.isNotEmpty() == true) {
            // The rule separates plus from intro only when the intro section was actually shown.
            if (introUnlItems?.isNotEmpty() == true) {
                add(spacer.createDefaultRule())
            }
            add(
                Component(
                    TextModel(
                        CardItemText(resourceProvider.strings.getUnlimitedPlus()),
                        paddingTop = resourceProvider.dimens.headingPaddingTop,
                        paddingBottom = 0
                    ),
                    R.layout.heading_card
                )
            )
            addOrderItems(plusUnlItems, this, groupSummary, expandFeatured)
        }

        if (premiumUnlItems?.isNotEmpty() == true) {
            // Premium is preceded by a rule when either earlier unlimited section was shown.
            if (introUnlItems?.isNotEmpty() == true || plusUnlItems?.isNotEmpty() == true) {
                add(spacer.createDefaultRule())
            }
            add(
                Component(
                    TextModel(
                        CardItemText(resourceProvider.strings.getUnlimitedPremium()),
                        paddingTop = resourceProvider.dimens.headingPaddingTop,
                        paddingBottom = 0
                    ),
                    R.layout.heading_card
                )
            )
            addOrderItems(premiumUnlItems, this, groupSummary, expandFeatured)
        }
    }

    /**
     * For each item, adds the item row. If the item is expanded, it then adds charge rows, an
     * optional return tax row, percentage and dollar promotion rows, and a closing spacer.
     * Extended and trade-in promotion details are added for every item, expanded or not. Rows are
     * appended to groupModels, which the caller owns.
     */
    private fun addOrderItems(
        orderItems: List<OrderItemSummary>,
        groupModels: MutableList<Component>,
        groupSummary: OrderSummary,
        expandFeatured: Boolean
    ) {
        orderItems.forEachIndexed { itemIndex, orderItem ->
            if (itemIndex > 0) {
                // A divider goes before every item except the first, so n items get n-1 dividers.
                groupModels.addLineDivider()
            }

            // Exchange orders use OrderItemPresenter2. Other orders use OrderDetailsItemPresenter,
            // which is the only one of the two given componentEventManager.
            if (isExchange) {
                groupModels.add(
                    Component(
                        orderItem,
                        R.layout.order_item,
                        OrderItemPresenter2(resourceProvider)
                    )
                )
            } else {
                groupModels.add(
                    Component(
                        orderItem,
                        R.layout.order_item,
                        OrderDetailsItemPresenter(resourceProvider, componentEventManager)
                    )
                )
            }

            // Charge rows are added only for an expanded BYOD or device item that has at least one
            // charge. A missing map entry skips this block exactly like false.
            expandedItems[orderItem.id]?.let { isExpanded ->
                if (isExpanded &&
                    (orderItem.isByod || orderItem.isDevice) &&
                    orderItem.charges.isNotEmpty()
                ) {
                    val displayCharges: List<ComponentModel>
                    val isExchItem = orderItem.isExchangeItem()

                    // Both branches need an exchange order and a positive returnTaxTotal, with
                    // null counted as 0. The branches are checked in order, so an exchange item
                    // takes the first branch, which uses taxTotal, even if its type is RETURN. Any
                    // other case gives null, and no tax row is added.
                    val returnTaxes = when {
                        isExchange && isExchItem && (groupSummary.returnTaxTotal ?: 0.0f) > 0 ->
                            OrderChargeSummary(
                                OrderChargeSummary.ChargeCategory.DEVICE_TAXES,
                                resourceProvider.strings.getDeviceTaxes(),
                                groupSummary.taxTotal,
                                false,
                                false,
                                groupSummary.isLegacy,
                                orderItem.category
                            )
                        isExchange && orderItem.orderType == TransactionSummary.Type.RETURN &&
                            (groupSummary.returnTaxTotal ?: 0.0f) > 0 ->
                            OrderChargeSummary(
                                OrderChargeSummary.ChargeCategory.DEVICE_TAXES,
                                resourceProvider.strings.getDeviceTaxes(),
                                groupSummary.returnTaxTotal,
                                false,
                                true,
                                groupSummary.isLegacy,
                                orderItem.category
                            )
                        else -> null
                    }

                    orderItem.let { item ->
                        val isTablet = item.category == OrderItemSummary.Category.TABLET
                        val isWatch = item.category == OrderItemSummary.Category.SMART_WATCH

                        // When expandFeatured is true, charges already covered by the featured
                        // group are hidden. Phones lose LINE_SERVICE_PRIMARY. Tablet devices lose
                        // DEVICE_PURCHASED, DEVICE_FINANCED and LINE_SERVICE_PRIMARY. Watch
                        // devices lose the two device charge categories. Example: a tablet device
                        // with [DEVICE_FINANCED, LINE_SERVICE_PRIMARY, X] shows only [X]. When
                        // expandFeatured is false, every charge is shown.
                        displayCharges = when {
                            expandFeatured && orderItem.category == OrderItemSummary.Category.PHONE ->
                                orderItem.charges.filterNot { it.chargeCategory == OrderChargeSummary.ChargeCategory.LINE_SERVICE_PRIMARY }

                            expandFeatured && isTablet ->
                                if (orderItem.isDevice) {
                                    orderItem.charges.filterNot {
                                        it.chargeCategory == OrderChargeSummary.ChargeCategory.DEVICE_PURCHASED ||
                                            it.chargeCategory == OrderChargeSummary.ChargeCategory.DEVICE_FINANCED ||
                                            it.chargeCategory == OrderChargeSummary.ChargeCategory.LINE_SERVICE_PRIMARY
                                    }
                                } else {
                                    orderItem.charges.filterNot { it.chargeCategory == OrderChargeSummary.ChargeCategory.LINE_SERVICE_PRIMARY }
                                }

                            expandFeatured && orderItem.isDevice && isWatch ->
                                orderItem.charges.filterNot {
                                    it.chargeCategory == OrderChargeSummary.ChargeCategory.DEVICE_PURCHASED ||
                                        it.chargeCategory == OrderChargeSummary.ChargeCategory.DEVICE_FINANCED
                                }

                            else -> orderItem.charges
                        }
                    }

                    // The return tax row, when present, always comes after the item's own charges.
                    val displayChargeModels: List<ComponentModel> =
                        returnTaxes?.let { displayCharges + it } ?: displayCharges

                    displayChargeModels.forEachIndexed { chargeIndex, chargeSummary ->
                        if (chargeIndex > 0) {
                            // Vertical rules go only between charge rows, never before the first
                            // one.
                            groupModels.add(spacer.createVerticalRule(resourceProvider.colors.secondaryFillColor))
                        }

                        groupModels.add(
                            Component(
                                chargeSummary,
                                R.layout.multiline_collapsible_item,
                                OrderChargePresenter(resourceProvider)
                            )
                        )
                    }

                    // && binds tighter than ||, so a divider goes before the first promotion only
                    // when charge rows were shown, and before every later promotion always.
                    // Example: no charges and two promotions give one divider, placed between
                    // them.
                    orderItem.promotions?.filter {
                        it.type == PromotionSummary.Type.PERCENTAGE || it.type == PromotionSummary.Type.DOLLAR_AMOUNT
                    }
                        ?.mapIndexed { promoIndex, promotionSummary ->
                            if (displayChargeModels.isNotEmpty() && promoIndex == 0 || promoIndex > 0) {
                                groupModels.add(spacer.createRuledDivider())
                            }

                            groupModels.add(
                                Component(
                                    promotionSummary,
                                    R.layout.multiline_collapsible_item,
                                    PromotionSummaryPresenter(resourceProvider)
                                )
                            )
                        }

                    // The closing spacer is added when there are charge rows or when the item has
                    // any promotions at all, before the type filter above is applied.
                    if (displayChargeModels.isNotEmpty() || !orderItem.promotions.isNullOrEmpty()) {
                        groupModels.add(
                            spacer.createHorizontalRule(
                                resourceProvider.dimens.spacerHeightMedium,
                                resourceProvider.colors.systemGroupedBackgroundColor
                            )
                        )
                    }
                }
            }

            // These promotion types get detail components whether or not the item is expanded. One
            // addPromoComponents call is made for each matching promotion.
            orderItem.promotions
                ?.filter {
                    (it.type == PromotionSummary.Type.EXTENDED_PROMO ||
                        it.type == PromotionSummary.Type.EXTENDED_PROMO_DOLLAR ||
                        it.type == PromotionSummary.Type.EXTENDED_PROMO_PCT ||
                        it.type == PromotionSummary.Type.EXTENDED_PROMO_UPGRADE ||
                        it.type == PromotionSummary.Type.TRADEIN_PROMO)
                }
                ?.forEach { promotion ->
                    addPromoComponents(
                        orderItem.category,
                        orderItem.orderType,
                        promotion,
                        orderItem.integratedTradeInSummary,
                        orderItem.displayName.orEmpty(),
                        groupModels
                    )
                }
        }
    }

    /**
     * Looks up the PromoDetailsSummary for one promotion and appends its detail component, or
     * raises promoNotFound if nothing matches. With an order type, it first tries "<id>_<key>" and
     * then "default_<key>". ORDER maps to the REGULAR key, so promotion id P1 on an ORDER item
     * tries "P1_REGULAR" and then "default_REGULAR". If the type is null or both keyed lookups
     * fail, the elvis falls back to the bare id and then "default_tips" for trade-in promotions,
     * or "default" for the rest.
     */
    private fun addPromoComponents(
        category: OrderItemSummary.Category,
        itemOrderType: TransactionSummary.Type?,
        promotionSummary: PromotionSummary,
        integratedTradeIn: IntegratedTradeInSummary?,
        deviceName: String,
        groupModels: MutableList<Component>
    ) {
        val promoDetailsSummary =
            itemOrderType?.let { type ->
                val promoKey = if (type == TransactionSummary.Type.ORDER) OrderItem.OrderType.REGULAR.name else type.name
                findPromo("${promotionSummary.id}_$promoKey")
                    ?: findPromo("default_$promoKey")
            }
                ?: if (promotionSummary.type == PromotionSummary.Type.TRADEIN_PROMO) {
                    findPromo(promotionSummary.id)
                        ?: findPromo("default_tips")
                } else {
                    findPromo(promotionSummary.id)
                        ?: findPromo("default")
                }

        // When a match is found, the inset divider is always added. A smart watch item therefore
        // gets the divider but no detail row.
        promoDetailsSummary?.let {
            groupModels.add(spacer.createInsetDivider())

            //no promo details for watches
            if (category.name != "SMART_WATCH") {
                groupModels.add(
                    Component(
                        PromoDetailsSummary(
                            it.ids,
                            it.title,
                            it.subtitle,
                            promotionSummary.valueTotal.toDouble(),
                            promotionSummary.percentValue,
                            promotionSummary.type,
                            integratedTradeIn,
                            deviceName
                        ),
                        R.layout.promo_details
                    )
                )
            }
        } ?: run {
            // Only the flag is raised here; the list keeps being built. present reacts to the flag
            // after the whole list exists.
            promoNotFound = true
        }
    }

    /**
     * Adds fee rows, each followed by a default rule. The first is a waived-upgrade-fee banner for
     * retail orders with an upgraded item. The second is a single row for the summed upgrade fees.
     * The third is the detailed fees of the first RETURN item only.
     */
    private fun addFeeComponents(groupModels: MutableList<Component>, groupSummary: OrderSummary) {
        //add upgrade fee waved item
        if (groupSummary.isRetail && groupSummary.hasUpgradedItem()) {
            groupModels.add(Component(R.layout.upgrade_fee_waived))
            groupModels.add(spacer.createDefaultRule())
        }

        // Null fees are dropped before summing. Example: fees 10, null and 5 give one UPGRADE row
        // of 15. A sum of 0 adds nothing.
        groupSummary.orderItems.mapNotNull { it.upgradeFee }.sum().let {
            if (it > 0) {
                groupModels.add(Component(DetailedFee(DetailedFee.Type.UPGRADE, it), R.layout.return_fee_item))
                groupModels.add(spacer.createDefaultRule())
            }
        }

        groupSummary.orderItems.firstOrNull { it.orderType == TransactionSummary.Type.RETURN }?.let { item ->
            item.detailedFees?.forEach {
                groupModels.add(Component(it, R.layout.return_fee_item))
                groupModels.add(spacer.createDefaultRule())
            }
        }
    }

    /**
     * The total row's presenter depends on the order type: OrderSummaryPresenter2 for exchange
     * orders and OrderSummaryPresenter3 for all others.
     */
    private fun addTotal(groupModels: MutableList<Component>, groupSummary: OrderSummary, isExchOrder: Boolean) {
        groupModels.add(
            Component(
                groupSummary, R.layout.total,
                if (isExchOrder) {
                    OrderSummaryPresenter2(resourceProvider)
                } else {
                    OrderSummaryPresenter3(resourceProvider)
                }
            )
        )
    }

    /**
     * Cancelled orders and orders without a shipping method show no shipping section at all,
     * including no trailing rule.
     */
    private fun addShippingAddress(groupModels: MutableList<Component>, loadedDetails: OrderDetailsState) {
        if (!loadedDetails.order.isCancelled() && loadedDetails.order.shippingMethod != null) {
            val shippingModel = ShippingSummary(
                loadedDetails.order.carrier,
                loadedDetails.order.shippingMethod,
                loadedDetails.order.shippingCost
            )
            groupModels.add(
                Component(
                    ShippingAddressModel(
                        loadedDetails.order.isSignatureRequired,
                        loadedDetails.order.shippingAddress,
                        shippingModel
                    ), R.layout.shipping_address
                )
            )
            groupModels.add(spacer.createDefaultRule())
        }
    }

    /**
     * The expandable header appears only when taxTotal is non-null, and it receives the full tax
     * list twice. The sub-rows below depend only on taxesExpanded, so they can appear even when
     * the header is absent.
     */
    private fun addTaxesAndFees(groupModels: MutableList<Component>, groupSummary: OrderSummary) {
        groupSummary.taxTotal?.toFloat()?.let { totalTax ->
            val taxItems = groupSummary.taxes.map { TaxOrFee(it.name, it.amount) }
            groupModels.add(
                Component(
                    TaxesAndFees(totalTax, taxItems, taxItems),
                    R.layout.expandable_header,
                    TaxesAndFeesHeaderPresenter(
                        resourceProvider,
                        analyticsDelegate, componentEventManager
                    )
                )
            )
        }

        if (taxesExpanded) {
            // TAX and FEE entries share one titled block. Entries in the COMCAST category get
            // their own service-provider block. Entries in any other category are not listed.
            val types = groupSummary.taxes.filter { it.category == TaxSummary.TaxCategory.TAX || it.category == TaxSummary.TaxCategory.FEE }
            if (types.isNotEmpty()) {
                groupModels.add(
                    Component(
                        TextModel(CardItemText(resourceProvider.strings.getTaxesAndFees())),
                        R.layout.collapsible_sub_item,
                        ColoredTextPresenter(resourceProvider)
                    )
                )
                types.forEach {
                    groupModels.add(
                        Component(
                            TaxOrFee(it.name, it.amount),
                            R.layout.collapsible_sub_item,
                            TextWithAmountPresenter(resourceProvider)
                        )
                    )
                }
            }

            val carrierFeeItems = groupSummary.taxes.filter { it.category == TaxSummary.TaxCategory.COMCAST }
            if (carrierFeeItems.isNotEmpty()) {
                // The vertical rule separates the two blocks only when both are shown.
                if (types.isNotEmpty()) {
                    groupModels.add(spacer.createVerticalRule(resourceProvider.colors.secondaryFillColor))
                }
                groupModels.add(
                    Component(
                        TextModel(CardItemText(resourceProvider.strings.getServiceProviderFees())),
                        R.layout.collapsible_sub_item,
                        ColoredTextPresenter(resourceProvider)
                    )
                )
                carrierFeeItems.forEach {
                    groupModels.add(
                        Component(
                            TaxOrFee(it.name, it.amount),
                            R.layout.collapsible_sub_item,
                            TextWithAmountPresenter(resourceProvider)
                        )
                    )
                }
            }

            // Once expanded, the disclaimer and the closing spacer are always added, even when
            // both blocks are empty.
            groupModels.add(
                Component(
                    TextModel(CardItemText(resourceProvider.strings.getTaxesAndFeesDisclaimer())),
                    R.layout.caption
                )
            )

            groupModels.add(
                spacer.createHorizontalRule(
                    resourceProvider.dimens.spacerHeightMedium,
                    resourceProvider.colors.systemGroupedBackgroundColor
                )
            )
        }
    }

    /**
     * Cancelled orders get an account-id footer, and only when accountId is non-null. Other orders
     * get the card footer with card type, last four digits, account id and auth code.
     */
    private fun addTransactionFooter(
        groupModels: MutableList<Component>,
        loadedDetails: OrderDetailsState
    ) {
        if (loadedDetails.order.isCancelled()) {
            loadedDetails.accountId?.let {
                groupModels.add(
                    Component(
                        CancelledOrderDetailFooterModel(
                            it
                        ), R.layout.transaction_detail_footer, SingleValuePresenter2(resourceProvider)
                    )
                )
            }
        } else {
            groupModels.add(
                Component(
                    OrderDetailFooterModel(
                        loadedDetails.order.ccType,
                        loadedDetails.order.ccLastFour,
                        loadedDetails.accountId,
                        loadedDetails.order.paymentAuthCode
                    ),
                    R.layout.transaction_detail_footer, CreditCardPresenter2(resourceProvider, userSettingsManager)
                )
            )
        }
    }

    /**
     * Logs the failure. A deprecated-API error triggers the forced-upgrade flow; any other error
     * shows an error whose retry calls loadData without forcing the network. Loading is dismissed
     * in both cases, so a failed load does not leave the spinner up.
     */
    private fun showError(throwable: Throwable) {
        Logger.error("Error fetching data for ${OrderDetailsPresenter::class.simpleName}: ${throwable.message}")
        if (throwable.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            screenPresenterDelegate.presentError(screenView, screenView, screenView, throwable) {
                loadData()
            }
        }
        screenPresenterDelegate.dismissLoading(screenView)
    }

    /**
     * Clears the list built by present, and present returns right after, so update is not called
     * and the view keeps whatever it showed before. The retry here forces a network load.
     */
    private fun showPromoNotFoundError(groupModels: MutableList<Component>) {
        groupModels.clear()
        val promoNotFoundThrowable = NoSuchElementException("No matching promo id found in Cms.")
        screenPresenterDelegate.presentError(screenView, screenView, screenView, promoNotFoundThrowable) {
            loadData(true)
        }
    }

    /**
     * Pull-to-refresh always forces a network load, unlike resume.
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    /**
     * Returns true only for the two expand events it handles. Both store the new state and rebuild
     * the list from the cached details, without reloading. Any other event returns false.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when {
            componentEvent is ComponentExpandEvent && componentEvent.componentModel is OrderItemSummary -> {
                // The state is stored by item id so it can be matched to fresh item instances
                // after a reload; see expandedItems.
                componentEvent.componentModel.id.let {
                    expandedItems[it] = componentEvent.isExpanded
                    present()
                    return true
                }
            }

            componentEvent is ComponentExpandEvent && componentEvent.componentModel is TaxesAndFees -> {
                taxesExpanded = componentEvent.isExpanded
                present()
                return true
            }

            else -> return false
        }
    }

    override fun pause() {
        super.pause()
    }

    /**
     * Rebuilds the entire component list from details. The order is: item groups (pending layout,
     * device-upgrade layout or generic layout), shipping, fees, taxes, a rule, the total, a
     * divider, the transaction footer and the Xm footer. Each section reads the current expansion
     * flags, so calling this again is how expand events take effect.
     */
    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        val groupModels = mutableListOf<Component>()

        // When details is null, this block is skipped and an empty list goes to the view.
        details?.let { loadedDetails ->
            updateTitle(isExchange)

            // Pending orders are split into plan-based groups: btg, unlimited, defaults, watches
            // and accessories. Each group is added only when it has content and is followed by a
            // default rule.
            if (loadedDetails.isPending) {
                loadedDetails.btgPlan?.let { plan ->
                    val tradeInText = resourceProvider.strings.getByTheGig()
                    // The shared plan group gets the btg item count twice, the data pass size in
                    // megabytes and the plan price. Any other group gets the price only.
                    val planGroup = when (plan.planGroup) {
                        PlanDetailsSummary.PlanGroup.BY_THE_GIG_SHARED -> {
                            resourceProvider.strings.getSharedByTheGigDescription(
                                loadedDetails.btgItems.size,
                                plan.dataPassSize.toFloat().toMegabytesFloat(),
                                loadedDetails.btgItems.size,
                                plan.planPrice
                            )
                        }
                        else -> resourceProvider.strings.getByTheGigDescription(plan.planPrice)
                    }
                    val btgModel = TitleSubtitleIconModel(
                        tradeInText, planGroup,
                        resourceProvider.ids.byTheGigIconDrawableId
                    )
                    groupModels.addOrderGroups(
                        btgModel,
                        loadedDetails.order,
                        loadedDetails.btgItems
                    )

                    groupModels.add(spacer.createDefaultRule())
                }

                // One of four layouts is chosen from amountDue, totalCost and monthlyCost. First:
                // amountDue set with both costs null or 0. Second: all three set with both costs
                // above 0. Third: amountDue set with exactly one cost null or 0. Fourth: amountDue
                // null. Example: amountDue 50, totalCost 30, monthlyCost 0 fails the first and
                // second tests and takes the third.
                loadedDetails.unlimitedPlan?.let { plan ->
                    if ((loadedDetails.amountDue != null || (loadedDetails.amountDue?.toFloat() ?: 0f) > 0) &&
                        (loadedDetails.totalCost == null || loadedDetails.totalCost?.toFloat() == 0f) &&
                        (loadedDetails.monthlyCost == null || loadedDetails.monthlyCost?.toFloat() == 0f)
                    ) {
                        val title = resourceProvider.strings.getUnlimited()
                        // A level of "4" uses the description without a price; every other level
                        // includes amountDue.
                        val subtitle = when (loadedDetails.level) {
                            "4" -> resourceProvider.strings.getUnlimitedLinesDescriptionNoPrice(
                                loadedDetails.unlimitedItems.size,
                                loadedDetails.unlimitedItems.size
                            )
                            else -> resourceProvider.strings.getUnlimitedLinesDescription(
                                loadedDetails.unlimitedItems.size,
                                loadedDetails.unlimitedItems.size,
                                loadedDetails.amountDue
                            )
                        }

                        val upcModel = TitleSubtitleIconModel(
                            title,
                            subtitle,
                            resourceProvider.ids.unlimitedIconDrawableId
                        )
                        // When no subgroup list has items, all unlimited items go in one flat
                        // list. Otherwise they are split into the intro, plus and premium
                        // sections, and the flat list is passed as null.
                        if (loadedDetails.introUnlItems.isEmpty() &&
                            loadedDetails.plusUnlItems.isEmpty() &&
                            loadedDetails.premiumUnlItems.isEmpty()
                        ) {
                            groupModels.addOrderGroups(
                                upcModel,
                                loadedDetails.order,
                                loadedDetails.unlimitedItems,
                                showItemsHeading = plan.planSubgroup == null
                            )
                        } else {
                            groupModels.addOrderGroups(
                                upcModel,
                                loadedDetails.order,
                                null,
                                introUnlItems = loadedDetails.introUnlItems,
                                showItemsHeading = plan.planSubgroup == null,
                                plusUnlItems = loadedDetails.plusUnlItems,
                                premiumUnlItems = loadedDetails.premiumUnlItems
                            )
                        }
                        groupModels.add(spacer.createDefaultRule())
                    } else if (loadedDetails.amountDue != null && loadedDetails.totalCost != null &&
                        loadedDetails.totalCost!!.toFloat() > 0 && loadedDetails.monthlyCost != null && loadedDetails.monthlyCost!!.toFloat() > 0
                    ) {
                        val upcService = resourceProvider.strings.getUnlimited()
                        val upcModel = TitleSubtitleIconModel(
                            upcService,
                            resourceProvider.strings.getUnlimitedLinesDescription(
                                loadedDetails.unlimitedItems.size,
                                loadedDetails.unlimitedItems.size,
                                loadedDetails.amountDue
                            ),
                            resourceProvider.ids.unlimitedIconDrawableId
                        )

                        // This header is added directly, with no items under it. The items appear
                        // under the phone group and the tablet group below. The phone subtitle
                        // uses totalCost and the tablet subtitle uses monthlyCost.
                        groupModels.add(Component(upcModel, R.layout.order_group_header))

                        groupModels.add(spacer.createDefaultRule())

                        val phoneTitle = resourceProvider.strings.getPhones()
                        val phoneUpcModel = TitleSubtitleIconModel(
                            phoneTitle,
                            resourceProvider.strings.getUnlimitedLinesDescription(
                                loadedDetails.unlimitedPhones.size,
                                loadedDetails.unlimitedPhones.size,
                                loadedDetails.totalCost
                            ),
                            resourceProvider.ids.phoneIconDrawableId
                        )
                        groupModels.addOrderGroups(
                            phoneUpcModel,
                            loadedDetails.order,
                            loadedDetails.unlimitedPhones
                        )

                        groupModels.add(spacer.createDefaultRule())

                        val tabletTitle = resourceProvider.strings.getTablets()
                        val tabletUpcModel = TitleSubtitleIconModel(
                            tabletTitle,
                            resourceProvider.strings.getUnlimitedLinesDescription(
                                loadedDetails.unlimitedTablets.size,
                                loadedDetails.unlimitedTablets.size,
                                loadedDetails.monthlyCost
                            ),
                            resourceProvider.ids.tabletIconDrawableId
                        )
                        groupModels.addOrderGroups(
                            tabletUpcModel,
                            loadedDetails.order,
                            loadedDetails.unlimitedTablets
                        )

                        groupModels.add(spacer.createDefaultRule())
                    } else if (loadedDetails.amountDue != null &&
                        ((loadedDetails.totalCost == null || loadedDetails.totalCost!!.toFloat() == 0f) ||
                            (loadedDetails.monthlyCost == null || loadedDetails.monthlyCost!!.toFloat() == 0f))
                    ) {
                        groupModels.addOrderGroups(
                            TitleSubtitleIconModel(
                                resourceProvider.strings.getUnlimited(),
                                resourceProvider.strings.getUnlimitedLinesDescription(
                                    loadedDetails.unlimitedItems.size,
                                    loadedDetails.unlimitedItems.size,
                                    loadedDetails.amountDue
                                ),
                                resourceProvider.ids.unlimitedIconDrawableId
                            ),
                            loadedDetails.order,
                            loadedDetails.unlimitedItems,
                            expandFeatured = true,
                            showItemsHeading = true
                        )

                        groupModels.add(spacer.createDefaultRule())
                    } else if (loadedDetails.amountDue == null) {
                        groupModels.addOrderGroups(
                            TitleSubtitleIconModel(
                                resourceProvider.strings.getUnlimited(),
                                resourceProvider.strings.getUnlimitedLinesPlanPriceDescription(
                                    loadedDetails.unlimitedItems.size,
                                    loadedDetails.unlimitedItems.size,
                                    plan.planPrice
                                ),
                                resourceProvider.ids.unlimitedIconDrawableId
                            ),
                            loadedDetails.order,
                            loadedDetails.unlimitedItems,
                            expandFeatured = true,
                            showItemsHeading = true
                        )
                        groupModels.add(spacer.createDefaultRule())
                    }
                }

                // Tablets are taken from all order items, not only the unlimited ones, and
                // suppress the talk-and-text block below.
                val tablets = loadedDetails.order.orderItems.filter { it.category == OrderItemSummary.Category.TABLET }

                if ((loadedDetails.btgPlan != null || loadedDetails.unlimitedPlan != null) &&
                    loadedDetails.watchItems.isEmpty() && tablets.isEmpty()
                ) {
                    // This local list shadows the details property inside this block.
                    val details = listOf(
                        PlainTextModel(resourceProvider.strings.getUnlimitedTalkAndText(), PlainTextStyle.BODY_BLACK),
                        PlainTextModel(resourceProvider.strings.getIncluded(), PlainTextStyle.BODY_BLACK)
                    )

                    groupModels.add(Component(MultiPlainTextModel(details), R.layout.multi_plain_text))
                    groupModels.add(spacer.createDefaultRule())
                }

                // Default items use expandFeatured false, so all of their charges are shown when
                // they are expanded.
                if (loadedDetails.defaultItems.isNotEmpty()) {
                    groupModels.addOrderGroups(
                        header = null,
                        groupSummary = loadedDetails.order,
                        orderItems = loadedDetails.defaultItems,
                        expandFeatured = false
                    )
                    groupModels.add(spacer.createDefaultRule())
                }

                if (loadedDetails.watchItems.isNotEmpty()) {
                    groupModels.addOrderGroups(
                        TitleSubtitleIconModel(
                            resourceProvider.strings.getSmartWatch(),
                            resourceProvider.strings.getSmartWatchDescription(
                                loadedDetails.watchItems.size, loadedDetails.watchItems.size
                            )
                        ),
                        loadedDetails.order,
                        loadedDetails.watchItems
                    )
                    groupModels.add(spacer.createDefaultRule())
                }

                if (loadedDetails.accessoryItems.isNotEmpty()) {
                    groupModels.addOrderGroups(
                        header = null,
                        groupSummary = loadedDetails.order,
                        orderItems = loadedDetails.accessoryItems
                    )
                    groupModels.add(spacer.createDefaultRule())
                }
            } else if (listOf(
                    TransactionSummary.Type.NDEL,
                    TransactionSummary.Type.NDEL_BACKORDER,
                    TransactionSummary.Type.NDEL_PREORDER,
                    TransactionSummary.Type.UPGRADE,
                    TransactionSummary.Type.UPGRADE_BACKORDER,
                    TransactionSummary.Type.UPGRADE_PREORDER
                ).contains(loadedDetails.order.orderType)
            ) {
                val model = TitleSubtitleIconModel(
                    title = resourceProvider.strings.getDeviceUpgradeTitle().trim(),
                    iconDrawableId = resourceProvider.ids.devicesIconDrawableId
                )
                groupModels.addOrderGroups(
                    model,
                    loadedDetails.order,
                    loadedDetails.order.orderItems
                )
                groupModels.add(spacer.createDefaultRule())
            } else {
                groupModels.addOrderGroups(
                    TitleSubtitleIconModel(resourceProvider.strings.getItems()),
                    loadedDetails.order,
                    loadedDetails.order.orderItems
                )
                groupModels.add(spacer.createDefaultRule())
            }

            addShippingAddress(groupModels, loadedDetails)

            addFeeComponents(groupModels, loadedDetails.order)

            addTaxesAndFees(groupModels, loadedDetails.order)

            groupModels.add(spacer.createDefaultRule())

            addTotal(groupModels, loadedDetails.order, isExchange)

            // The divider separates the total from the transaction footer.
            groupModels.addLineDivider()

            addTransactionFooter(groupModels, loadedDetails)

            groupModels.add(
                Component(
                    XmAddressFooterModel(
                        loadedDetails.xmPresentationUrl,
                        loadedDetails.xmCbmPresentationUrl
                    ),
                    R.layout.xm_address_footer
                )
            )

            // The flag is checked only after the whole list is built, so it reflects every
            // promotion on the screen. It is reset first, so the next present is not blocked. The
            // return skips update.
            if (promoNotFound) {
                promoNotFound = false
                showPromoNotFoundError(groupModels)
                return
            }
        }

        // The lambda returns true when the old model is a TitleSubtitleIconModel; how update uses
        // that answer is defined by update itself.
        screenView.update(groupModels) { oldModel, _ -> oldModel is TitleSubtitleIconModel }
    }

    /**
     * Each resume refreshes the remote config and reloads without forcing the network. Because of
     * the job guard in loadData, a resume during a running load does not start a second load.
     */
    override fun resume() {
        super.resume()
        authDelegate.fetchRemoteConfig()
        loadData()
    }

    /**
     * A null model reports an error at once. Otherwise a load starts only when no earlier job is
     * active, so calls made while loading, forced or not, are dropped. The spinner is shown only
     * when the pull-to-refresh indicator is not already visible. On success, loading is dismissed
     * and then the list is rebuilt; on any throwable, showError runs, which also dismisses
     * loading.
     */
    fun loadData(forceNetwork: Boolean = false) {
        if (model == null) {
            showError(NullPointerException("Screen presentation failure: screen model is null"))
        } else if (loadJob.isJobInactive()) {
            if (!screenView.isRefreshing()) {
                screenView.showLoading()
            }
            loadJob = scope.launch {
                try {
                    details = model.loadData(forceNetwork)
                    screenPresenterDelegate.dismissLoading(screenView)
                    present()
                } catch (throwable: Throwable) {
                    showError(throwable)
                }
            }
        }
    }

    /**
     * Returns the first promo summary that has any id equal to promoName, ignoring case. Returns
     * null when details, the summaries list or a match is missing; addPromoComponents relies on
     * that null to try its next fallback key.
     */
    private fun findPromo(promoName: String): PromoDetailsSummary? {
        return details?.promoSummaries?.find { summary ->
            summary.ids.any { id ->
                id.equals(promoName, ignoreCase = true)
            }
        }
    }

    /**
     * The title is set on every present, from the cached isExchange value.
     */
    private fun updateTitle(isExchangeOrder: Boolean) {
        if (isExchangeOrder) {
            screenView.setTitle(resourceProvider.strings.getExchangeDetails())
        } else {
            screenView.setTitle(resourceProvider.strings.getOrderDetails())
        }
    }
}
