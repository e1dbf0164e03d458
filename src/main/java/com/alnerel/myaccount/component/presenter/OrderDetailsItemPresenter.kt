package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ConnectIntentSummary.Type.PORTIN
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.OrderItemSummary.Category
import com.alnerel.myaccount.component.model.OrderItemSummary.SimTypeSummary.ESIM
import com.alnerel.myaccount.component.model.OrderItemSummary.SimTypeSummary.PSIM
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.TransactionSummary.Type.NDEL
import com.alnerel.myaccount.component.model.TransactionSummary.Type.NDEL_BACKORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.NDEL_PREORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.RETURN
import com.alnerel.myaccount.component.model.TransactionSummary.Type.UPGRADE
import com.alnerel.myaccount.component.model.TransactionSummary.Type.UPGRADE_BACKORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.UPGRADE_PREORDER
import com.alnerel.myaccount.component.view.ExpandableToggle
import com.alnerel.myaccount.component.view.OrderItemView
import com.alnerel.myaccount.utility.formatAbsoluteAmountFloat
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.isNotNullOrEmpty

/**
 * Renders one order item on the order details screen; tapping an expandable item fires a toggle
 * event through the shared component event manager.
 */
internal class OrderDetailsItemPresenter(
    private val resourceProvider: AppResourceProviders,
    componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<OrderItemView, OrderItemSummary> {

    /**
     * The toggle helper and this presenter use the same event manager instance, so toggle events
     * go to the same listeners.
     */
    private val eventHelper = ExpandableToggle(componentEventManager)
    override val componentEventManager: ComponentEventManager = componentEventManager

    override fun present(view: OrderItemView, model: OrderItemSummary) {
        view.hideImage()

        // Returns use the absolute amount formatter and every other order type uses the cost
        // formatter. A BYOD eSIM item later replaces this text with a fixed label.
        view.setPriceText(
            if (model.orderType == TransactionSummary.Type.RETURN)
                formatAbsoluteAmountFloat(model.cost, resourceProvider) else
                formatAbsoluteCostFloat(model.cost, resourceProvider)
        )

        view.showPrice()

        val isTablet = model.category == Category.TABLET
        val isSmartwatch = model.category == Category.SMART_WATCH

        // Device items start with the highlight colour and a chevron. The non-device, non-BYOD
        // branch below switches these to the secondary colour with no chevron.
        if (model.isDevice) {
            view.setTextColor3(resourceProvider.colors.blueSkyColor)
            view.showChevron()

            when (model.orderType) {
                UPGRADE, UPGRADE_PREORDER, UPGRADE_BACKORDER, NDEL, NDEL_PREORDER, NDEL_BACKORDER -> {
                    view.setTitleText(resourceProvider.strings.upgradeTitle(model.brand, model.model))
                    view.showSubtitle()
                    view.setSubtitleText(
                        resourceProvider.strings.colorCapacityText(model.color, model.capacity)
                    )
                    view.hideConnectText()
                }
                RETURN -> {
                    view.setTitleText(resourceProvider.strings.returnTitle(model.displayName))
                    view.showSubtitle()
                    view.setSubtitleText(
                        resourceProvider.strings.deviceDescription(
                            model.brand,
                            model.model,
                            model.color,
                            model.capacity
                        )
                    )
                    view.hideConnectText()
                }
                else -> {
                    // A null or empty display name hides the title row instead of showing a blank
                    // title.
                    if (model.displayName.isNullOrEmpty()) {
                        view.hideTitle()
                    } else {
                        view.showTitle()
                        view.setTitleText(model.displayName)
                    }

                    // Tablets and smartwatches never show connect text, whatever the connect
                    // intent.
                    if (isTablet || isSmartwatch) {
                        view.hideConnectText()
                    } else {
                        when (model.connectIntent.type) {
                            // For a port-in, the connect text is just the formatted number, and it
                            // is hidden when there is no line number. Other intents always show
                            // connect text, using the default text when no number exists.
                            PORTIN -> {
                                val lineNumber = model.lineNumber
                                lineNumber?.let {
                                    view.showConnectText()
                                    view.setConnectText(formatAsPhoneNumber(it, resourceProvider))
                                } ?: view.hideConnectText()
                            }
                            else -> {
                                view.showConnectText()
                                model.lineNumber?.let {
                                    view.setConnectText(
                                        resourceProvider.strings.portInPhoneText(
                                            formatAsPhoneNumber(it, resourceProvider)
                                        )
                                    )
                                }
                                    ?: view.setConnectText(resourceProvider.strings.defaultConnectText())
                            }
                        }
                    }

                    // Subtitle visibility is set here because handleDataForSimType sets subtitle
                    // text but never its visibility.
                    view.showSubtitle()
                    if (model.isByod) {
                        handleDataForSimType(view, model)
                    } else {
                        if (model.simType == ESIM) {
                            view.setSubtitleText(
                                resourceProvider.strings.esimDescription(
                                    model.brand,
                                    model.model,
                                    model.color,
                                    model.capacity
                                )
                            )
                        } else {
                            view.setSubtitleText(
                                resourceProvider.strings.deviceDescription(
                                    model.brand,
                                    model.model,
                                    model.color,
                                    model.capacity
                                )
                            )
                        }
                        // Non-BYOD items in this branch expand on tap. The check below sets the
                        // same handler again for every non-eSIM device.
                        view.setClickBehavior { eventHelper.toggleAndNotify(view, model) }
                    }
                }
            }

            // Upgrade, new-line and return items only get a tap handler here, so on an eSIM one of
            // them sets no handler at all.
            if (model.simType != ESIM) {
                view.setClickBehavior { eventHelper.toggleAndNotify(view, model) }
            }
        } else {
            if (model.isByod) {
                handleDataForSimType(view, model)
            } else {
                if (model.simType == ESIM) {
                    view.setTitleText(model.displayName)
                    view.showSubtitle()
                    view.setSubtitleText(
                        resourceProvider.strings.esimDescription(
                            model.brand,
                            model.model,
                            model.color,
                            model.capacity
                        )
                    )
                } else {
                    // Non-device items that are not eSIM get only a brand and model title, with
                    // the subtitle hidden.
                    view.setTitleText(resourceProvider.strings.brandModelTitle(model.brand, model.model))
                    view.hideSubtitle()
                }

                view.setTextColor3(resourceProvider.colors.secondaryLabelColor)
                view.hideChevron()
            }
        }

        // An empty IMEI is treated like null. This runs after handleDataForSimType, so any footer
        // text set there is replaced here or hidden.
        val imei = model.deviceImei.takeIf { it.isNotNullOrEmpty() }

        if (imei != null) {
            view.setFooterText(resourceProvider.strings.imeiFooter(imei))
            view.showFooter()
        } else {
            view.hideFooter()
        }
    }

    // Fills in connect text, description and SIM-specific details for a BYOD item
    private fun handleDataForSimType(view: OrderItemView, summary: OrderItemSummary) {
        // Sets connect text, subtitle, and the eSIM- or pSIM-specific title, price, colour and
        // chevron for a BYOD item. Subtitle visibility is left to the caller.
        if (summary.category == Category.TABLET || summary.category == Category.SMART_WATCH) {
            view.hideConnectText()
        } else {
            when (summary.connectIntent.type) {
                PORTIN -> {
                    summary.lineNumber?.let {
                        view.showConnectText()
                        view.setConnectText(formatAsPhoneNumber(it, resourceProvider))
                    } ?: view.hideConnectText()
                }
                else -> {
                    view.showConnectText()
                    summary.lineNumber?.let {
                        view.setConnectText(
                            resourceProvider.strings.portInPhoneText(formatAsPhoneNumber(it, resourceProvider))
                        )
                    }
                        ?: view.setConnectText(resourceProvider.strings.defaultConnectText())
                }
            }
        }

        // The full description is the default, and an eSIM replaces it below. For any other SIM
        // type it stays.
        view.setSubtitleText(
            resourceProvider.strings.fullDescription(
                summary.brand,
                summary.model,
                summary.color,
                summary.capacity
            )
        )

        when (summary.simType) {
            ESIM -> {
                view.setTitleText(resourceProvider.strings.esimTitle(summary.displayName))
                view.setSubtitleText(
                    resourceProvider.strings.esimDescription(
                        summary.brand,
                        summary.model,
                        summary.color,
                        summary.capacity
                    )
                )
                // An eSIM shows a fixed price label instead of the formatted cost set in present.
                view.setPriceText(resourceProvider.strings.esimPriceLabel())
                view.setTextColor3(resourceProvider.colors.secondaryLabelColor)
                view.hideChevron()

                // A smartwatch eSIM goes back to the highlight colour. It expands on tap only when
                // it has charges; with no charges the chevron stays hidden.
                if (summary.category == Category.SMART_WATCH) {
                    view.setTextColor3(resourceProvider.colors.blueSkyColor)
                    view.setFooterText(resourceProvider.strings.imeiDetail(summary.deviceImei))

                    if (summary.charges.isEmpty()) {
                        view.hideChevron()
                    } else {
                        view.showChevron()
                        view.setClickBehavior { eventHelper.toggleAndNotify(view, summary) }
                    }
                }
            }
            PSIM -> {
                view.setTitleText(summary.displayName)
                view.setTextColor3(resourceProvider.colors.secondaryLabelColor)
                // A physical SIM expands only when it has charges. With no charges there is no
                // chevron and no tap handler.
                if (summary.charges.isEmpty()) {
                    view.hideChevron()
                } else {
                    view.showChevron()
                    view.setClickBehavior { eventHelper.toggleAndNotify(view, summary) }
                }
            }
            else -> Unit
        }
    }
}
