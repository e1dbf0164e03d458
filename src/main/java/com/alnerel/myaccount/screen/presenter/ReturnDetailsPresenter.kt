/*
 * Shows the details of a returned order as one flat list of components, and rebuilds that list
 * whenever the data or an expand state changes. On resume it asks the auth coordinator to fetch
 * remote config, then calls loadData, which runs at most one coroutine at a time to load the
 * model's NextGenModel and then calls present. present builds the whole list again from the cached
 * orderDetails and two kinds of expand state, which onComponentEvent updates from expand events
 * before presenting again. attachView must run before resume, because screenView is lateinit and
 * the load, error and present paths all use it. Load failures go to handleError, which shows
 * either a force-upgrade prompt or an error with a retry.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.ReturnedItemChargeSummary
import com.alnerel.myaccount.component.model.ReturnedItemSummary
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.RuleSpacerModel
import com.alnerel.myaccount.component.model.TaxOrFee
import com.alnerel.myaccount.component.model.TaxSummary
import com.alnerel.myaccount.component.model.TaxesAndFees
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.model.XmAddressFooterModel
import com.alnerel.myaccount.component.presenter.ChargePresenter
import com.alnerel.myaccount.component.presenter.ColoredTextPresenter
import com.alnerel.myaccount.component.presenter.OrderChargeSummaryPresenter
import com.alnerel.myaccount.component.presenter.ReturnDetailsPresenter3
import com.alnerel.myaccount.component.presenter.ReturnedItemHeaderPresenter
import com.alnerel.myaccount.component.presenter.TaxesAndFeesHeaderPresenter
import com.alnerel.myaccount.component.presenter.TextWithAmountPresenter
import com.alnerel.myaccount.component.presenter.ReturnDetailsPresenter2
import com.alnerel.myaccount.component.view.ComponentExpandEvent
import com.alnerel.myaccount.screen.model.ReturnDetailsModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class ReturnDetailsPresenter(
    private val model: ReturnDetailsModel?,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    override val componentEventManager: ComponentEventManager,
    private val userSettingsManager: UserSettingsManager,
    private val scope: CoroutineLauncher
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Set only in attachView; if present, loadData or handleError runs before that, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Last successful load result. It stays null until the first load succeeds; while it is null,
     * present only sets the background and pushes an empty list.
     */
    private var orderDetails: ReturnDetailsModel.NextGenModel? = null
    /**
     * Expanded flag for each returned item id. An id with no entry counts as collapsed because
     * present compares with true. The map is never cleared, so an item that is still in the data
     * stays expanded after a refresh.
     */
    private var expandedStates: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Whether the taxes and fees breakdown is shown below its header. Like expandedStates, it
     * keeps its value across reloads.
     */
    private var taxesExpanded = false
    /**
     * Running load coroutine; loadData starts a new one only when isJobInactive reports this one
     * as inactive.
     */
    private var job: Job? = null

    /**
     * The retry callback calls loadData with the default forceNetwork of false. The loading
     * indicator is dismissed last, after either the upgrade prompt or the error is shown.
     */
    private fun handleError(exception: Throwable) {
        Logger.error("Error fetching data for ${ReturnDetailsPresenter::class.simpleName}: ${exception.message}")
        if (exception.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            screenPresenterDelegate.presentError(screenView, screenView, screenView, exception) { loadData() }
        }
        screenPresenterDelegate.dismissLoading(screenView)
    }

    /**
     * forceNetwork goes straight to model.loadData; only the refresh handler set in attachView
     * passes true.
     */
    private fun loadData(forceNetwork: Boolean = false) {
        // A null model is not allowed to crash here: it is reported through handleError, so the
        // screen shows the retryable error. Every retry hits this same branch again.
        if (model == null) {
            handleError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        }

        // During a pull-to-refresh the view already shows its own progress, so the loading
        // indicator is not shown a second time.
        if (!screenView.isRefreshing()) screenView.showLoading()
        // Calls from resume or refresh made while a load is still running start no second
        // coroutine. The loading indicator shown above is then dismissed by the load that is
        // already running.
        if (job.isJobInactive()) {
            job = scope.launch {
                try {
                    // orderDetails is replaced only when the load succeeds; if it throws, the
                    // previous data stays and present is not called.
                    orderDetails = model.loadData(forceNetwork)
                    screenPresenterDelegate.dismissLoading(screenView)
                    present()
                } catch (ex: Exception) {
                    handleError(ex)
                }
            }
        }
    }

    /**
     * Every refresh gesture reloads with forceNetwork set to true, unlike resume and retry.
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        this.screenView.setOnRefreshBehavior {
            loadData(forceNetwork = true)
        }
    }

    /**
     * Returns true only for expand events whose model is a ReturnedItemSummary or a TaxesAndFees,
     * after saving the new state and presenting again. Every other event falls through and returns
     * false.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is ComponentExpandEvent -> {
                // This local model hides the constructor property of the same name inside the
                // when.
                when (val model = componentEvent.componentModel) {
                    is ReturnedItemSummary -> {
                        expandedStates[model.id] = componentEvent.isExpanded
                        present()
                        return true
                    }
                    is TaxesAndFees -> {
                        taxesExpanded = componentEvent.isExpanded
                        present()
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun pause() = super.pause()

    /**
     * The list order is the display order: header, rule, a block for each item, taxes header,
     * optional breakdown, rule, total, inset divider, transaction footer, address footer. Every
     * call rebuilds everything from scratch.
     */
    override fun present() {
        val components = mutableListOf<Component>()
        val colors = resourceProvider.colors

        screenView.setBackgroundColor(colors.colorBackgroundColor)

        orderDetails?.let { details ->
            screenView.setTitle(resourceProvider.strings.getReturnTitle(details.returnOrderSummary.id))

            components += Component(
                details,
                layout = R.layout.payment_summary_header,
                presenter = ReturnDetailsPresenter3(resourceProvider)
            )

            components += ruleSpacerComponentFactory.createDefaultRule()

            // For each item, a summary header is added only when orderReturn is not null, and its
            // amount falls back to 0.0f when refundAmount is null. The charges block needs an
            // expanded state, and the detailed fees are always listed.
            details.returnOrderSummary.orderItems.forEach { item ->

                item.orderReturn?.let { orderReturn ->
                    components += Component(
                        model = ReturnedItemSummary(
                            id = item.id,
                            brand = item.brand,
                            model = item.model,
                            color = item.color,
                            capacity = item.capacity,
                            amount = orderReturn.refundAmount ?: 0.0f,
                            isCredited = details.returnOrderSummary.isCredited
                        ),
                        layout = R.layout.expandable_header,
                        presenter = ReturnedItemHeaderPresenter(resourceProvider, componentEventManager)
                    )
                }

                // Charges are listed only while the returned item is expanded
                if (expandedStates[item.id] == true) {
                    // Charges without a displayName or a price are skipped. The divider test uses
                    // the raw index, so if charge 0 is skipped, charge 1 still gets a divider
                    // above it.
                    item.charges.forEachIndexed { index, chargeSummary ->
                        val title = chargeSummary.displayName
                        val amount = chargeSummary.price
                        if (title != null && amount != null) {
                            if (index > 0) components += ruleSpacerComponentFactory.createRuledDivider()
                            components += Component(
                                model = ReturnedItemChargeSummary(
                                    type = chargeSummary.chargeCategory,
                                    name = title,
                                    description = null,
                                    amount = amount,
                                    isCredited = details.returnOrderSummary.isCredited,
                                    orderCategory = item.category,
                                    isUnlimited = chargeSummary.isMonthly
                                ),
                                layout = R.layout.multiline_collapsible_item,
                                presenter = OrderChargeSummaryPresenter(resourceProvider)
                            )
                        }
                    }
                    // returnTotalTax belongs to the whole return summary, so the same tax row
                    // appears under every expanded item. When it is null, no row is added.
                    details.returnOrderSummary.returnTotalTax?.toFloat()?.let { tax ->
                        components += ruleSpacerComponentFactory.createRuledDivider()
                        components += Component(
                            model = ReturnedItemChargeSummary(
                                type = null,
                                name = resourceProvider.strings.getReturnDeviceTax(),
                                description = resourceProvider.strings.getReturnInfoDeviceTax(),
                                amount = tax,
                                isCredited = details.returnOrderSummary.isCredited,
                                orderCategory = item.category
                            ),
                            layout = R.layout.multiline_collapsible_item,
                            presenter = OrderChargeSummaryPresenter(resourceProvider)
                        )
                    }
                    // A large surface-colored spacer closes each expanded item's block, whether or
                    // not any charge rows were added.
                    components += ruleSpacerComponentFactory.createHorizontalRule(
                        heightInPx = resourceProvider.dimens.spacerHeightLarge,
                        color = resourceProvider.colors.colorSurfaceColor
                    )
                }

                // Fees are listed whether the item is expanded or not. Each one follows a default
                // rule and is passed without a presenter.
                item.detailedFees?.forEach { fee ->
                    components += ruleSpacerComponentFactory.createDefaultRule()
                    components += Component(
                        model = fee,
                        layout = R.layout.return_fee_item
                    )
                }
            }

            components += ruleSpacerComponentFactory.createDefaultRule()

            // The expandable header appears only when taxTotal is not null. The mapped list of all
            // taxesAndFees entries is passed as both taxes and fees.
            details.returnOrderSummary.taxTotal?.toFloat()?.let { tax ->
                val rawTaxesAndFees = details.returnOrderSummary.taxesAndFees.map { TaxOrFee(name = it.name, amount = it.amount) }
                components += Component(
                    model = TaxesAndFees(
                        total = tax,
                        taxes = rawTaxesAndFees,
                        fees = rawTaxesAndFees
                    ),
                    layout = R.layout.expandable_header,
                    presenter = TaxesAndFeesHeaderPresenter(resourceProvider, analyticsDelegate, componentEventManager)
                )
            }
            // This is checked apart from taxTotal. If taxesExpanded is still true after a reload
            // brings a null taxTotal, the breakdown is shown without a header.
            if (taxesExpanded) {

                // Only TAX entries go here, and the fees group below takes only its own single
                // category. Entries of any other category appear in neither group.
                val taxes = details.returnOrderSummary.taxesAndFees.filter { it.category == TaxSummary.TaxCategory.TAX }

                if (taxes.isNotEmpty()) {
                    components += Component(
                        model = TextModel(
                            CardItemText(resourceProvider.strings.getTaxesLabel())
                        ),
                        layout = R.layout.collapsible_sub_item,
                        presenter = ColoredTextPresenter(resourceProvider)
                    )
                    taxes.forEach { charge ->
                        components +=
                            Component(
                                model = TaxOrFee(
                                    name = charge.name,
                                    amount = charge.amount
                                ),
                                layout = R.layout.collapsible_sub_item,
                                presenter = TextWithAmountPresenter(
                                    resourceProvider = resourceProvider
                                )
                            )
                    }
                }

                val fees = details.returnOrderSummary.taxesAndFees.filter { it.category == TaxSummary.TaxCategory.COMCAST }
                if (fees.isNotEmpty()) {
                    // The small vertical spacer appears only between the two groups, that is, only
                    // when both are non-empty.
                    if (taxes.isNotEmpty()) {
                        components += Component(
                            model = RuleSpacerModel(
                                heightInPx = resourceProvider.dimens.spacerHeightSmall,
                                type = RuleSpacerModel.RuleType.VERTICAL,
                                0,
                                0,
                                color = resourceProvider.colors.colorSurfaceColor
                            ),
                            layout = R.layout.vertical_rule_spacer
                        )
                    }
                    components += Component(
                        model = TextModel(
                            CardItemText(resourceProvider.strings.getFeesLabel())
                        ),
                        layout = R.layout.collapsible_sub_item,
                        presenter = ColoredTextPresenter(resourceProvider)
                    )
                    fees.forEach { fee ->
                        components +=
                            Component(
                                model = TaxOrFee(
                                    name = fee.name,
                                    amount = fee.amount
                                ),
                                layout = R.layout.collapsible_sub_item,
                                presenter = TextWithAmountPresenter(
                                    resourceProvider = resourceProvider
                                )
                            )
                    }
                }

                // The disclaimer and the medium spacer close every expanded breakdown, even when
                // both groups are empty.
                components += Component(
                    model = TextModel(
                        CardItemText(resourceProvider.strings.getTaxesAndFeesDisclaimer())
                    ),
                    layout = R.layout.caption
                )
                components += ruleSpacerComponentFactory.createHorizontalRule(
                    heightInPx = resourceProvider.dimens.spacerHeightMedium,
                    color = resourceProvider.colors.colorSurfaceColor
                )
            }

            components += ruleSpacerComponentFactory.createDefaultRule()

            // The total row takes the whole returnOrderSummary as its model, so ChargePresenter
            // works out the figures.
            components += Component(
                model = details.returnOrderSummary,
                layout = R.layout.total,
                presenter = ChargePresenter(resourceProvider)
            )

            components += ruleSpacerComponentFactory.createInsetDivider()

            components += Component(
                model = details,
                layout = R.layout.transaction_detail_footer,
                presenter = ReturnDetailsPresenter2(resourceProvider, userSettingsManager)
            )

            // Built from the two presentation URLs on details, with no presenter.
            components += Component(
                model = XmAddressFooterModel(details.xmPresentationUrl, details.xmCbmPresentationUrl),
                layout = R.layout.xm_address_footer
            )
        }
        // Runs even when orderDetails is null, which clears the screen to an empty list.
        screenView.updateComponents(components)
    }

    /**
     * Each resume fetches remote config and then reloads without forcing the network. If a load is
     * already running, only the loading indicator is shown.
     */
    override fun resume() {
        super.resume()
        authDelegate.fetchRemoteConfig()
        loadData()
    }

}
