/*
 * Binds one order item summary onto an OrderItemView as an expandable row, setting its titles,
 * subheadings, connect text, colors, status price, IMEI amount line and tap behavior. present
 * first hides the date and writes the cost as status text. It then branches on whether the item is
 * a device, and on its order type, BYOD flag, category and SIM type. BYOD items on both the device
 * and non-device paths go through handleDataForSimType, which can set the title, subheading,
 * status text and color again after present has written them. The IMEI step runs last for every
 * item. Every tap handler calls an ExpandableToggle built on the same event manager that the
 * presenter exposes, so expand events flow through one manager.
 */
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

internal class OrderDetailsItemPresenter(
    private val resourceProvider: AppResourceProviders,
    componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<OrderItemView, OrderItemSummary> {

    /**
     * Toggle helper that every click handler in this class calls with the view and model. It is
     * built on the constructor's event manager, the same one the property below exposes.
     */
    private val eventHelper = ExpandableToggle(componentEventManager)
    /**
     * The same manager instance the toggle helper was built with, exposed to meet the
     * event-emitting presenter contract.
     */
    override val componentEventManager: ComponentEventManager = componentEventManager

    override fun present(view: OrderItemView, model: OrderItemSummary) {
        view.hideDate()

        // Returns use the absolute-amount formatter and every other order type uses the
        // absolute-cost formatter. For BYOD eSIM items, handleDataForSimType later sets the status
        // text again to the eSIM price label.
        view.setStatusText(
            if (model.orderType == TransactionSummary.Type.RETURN)
                model.cost.formatAbsoluteAmountFloat(resourceProvider) else
                model.cost.formatAbsoluteCostFloat(resourceProvider)
        )

        view.showStatus()

        // Tablets and smartwatches get no connect text in the generic branch below.
        val isTablet = model.category == Category.TABLET
        val isSmartwatch = model.category == Category.SMART_WATCH

        // Device rows start with the blue item color and a visible subtitle. Non-device rows that
        // are not BYOD get the secondary color and a hidden subtitle at the end of the else
        // branch.
        if (model.isDevice) {
            view.setItemTextColor(resourceProvider.colors.blueSkyColor)
            view.showSubtitle()

            // The upgrade and NDEL types, in their plain, preorder and backorder forms, and
            // returns always hide the connect text. Only the remaining order types reach the
            // badge, connect-text and BYOD handling.
            when (model.orderType) {
                UPGRADE, UPGRADE_PREORDER, UPGRADE_BACKORDER, NDEL, NDEL_PREORDER, NDEL_BACKORDER -> {
                    view.setTitle(resourceProvider.strings.upgradeTitle(model.brand, model.model))
                    view.showNote()
                    view.setSubheading(
                        resourceProvider.strings.colorCapacityText(model.color, model.capacity)
                    )
                    view.hideQuantity()
                }
                RETURN -> {
                    view.setTitle(resourceProvider.strings.returnTitle(model.displayName))
                    view.showNote()
                    view.setSubheading(
                        resourceProvider.strings.deviceDescription(
                            model.brand,
                            model.model,
                            model.color,
                            model.capacity
                        )
                    )
                    view.hideQuantity()
                }
                else -> {
                    // A null or empty display name hides the badge and leaves the title alone. In
                    // that case a title is set only if handleDataForSimType runs for a BYOD eSIM
                    // or pSIM item.
                    if (model.displayName.isNullOrEmpty()) {
                        view.hideBadge()
                    } else {
                        view.showBadge()
                        view.setTitle(model.displayName)
                    }

                    if (isTablet || isSmartwatch) {
                        view.hideQuantity()
                    } else {
                        when (model.connectIntent.type) {
                            // For a port-in, the connect text is the port-in text with the
                            // formatted number, and it is hidden when there is no line number.
                            // Other intents always show connect text: the formatted number, or the
                            // default text when no number exists.
                            PORTIN -> {
                                val lineNumber = model.lineNumber
                                lineNumber?.let {
                                    view.showQuantity()
                                    view.setQuantityText(resourceProvider.strings.portInPhoneText(it.formatAsPhoneNumber(resourceProvider)))
                                } ?: view.hideQuantity()
                            }
                            else -> {
                                view.showQuantity()
                                model.lineNumber?.let {
                                    view.setQuantityText(it.formatAsPhoneNumber(resourceProvider))
                                }
                                    ?: view.setQuantityText(resourceProvider.strings.defaultConnectText())
                            }
                        }
                    }

                    view.showNote()
                    // BYOD devices take their subheading, title and SIM-specific styling from
                    // handleDataForSimType. No click behavior is set here for them; it can come
                    // only from that method or from the non-eSIM check after this when.
                    if (model.isByod) {
                        handleDataForSimType(view, model)
                    } else {
                        // For non-BYOD devices, an eSIM item gets the eSIM description and any
                        // other SIM type gets the device description. Either way, a tap toggles
                        // the row's expansion.
                        if (model.simType == ESIM) {
                            view.setSubheading(
                                resourceProvider.strings.esimDescription(
                                    model.brand,
                                    model.model,
                                    model.color,
                                    model.capacity
                                )
                            )
                        } else {
                            view.setSubheading(
                                resourceProvider.strings.deviceDescription(
                                    model.brand,
                                    model.model,
                                    model.color,
                                    model.capacity
                                )
                            )
                        }
                        view.setClickBehavior { eventHelper.toggleAndNotify(view, model) }
                    }
                }
            }

            // Runs after the order-type branches, so every non-eSIM device row gets the expand
            // toggle whatever its order type. An eSIM device row gets one only from the non-BYOD
            // branch above or from the smartwatch path in handleDataForSimType; for example, an
            // eSIM upgrade row gets none.
            if (model.simType != ESIM) {
                view.setClickBehavior { eventHelper.toggleAndNotify(view, model) }
            }
        } else {
            // Non-device BYOD items are styled entirely by handleDataForSimType. For a SIM type
            // other than eSIM or pSIM, that method sets no title and no item color.
            if (model.isByod) {
                handleDataForSimType(view, model)
            } else {
                // A non-BYOD eSIM item shows its display name and the eSIM description with the
                // note visible. Anything else shows the brand-model title, hides the note and sets
                // no subheading.
                if (model.simType == ESIM) {
                    view.setTitle(model.displayName)
                    view.showNote()
                    view.setSubheading(
                        resourceProvider.strings.esimDescription(
                            model.brand,
                            model.model,
                            model.color,
                            model.capacity
                        )
                    )
                } else {
                    view.setTitle(resourceProvider.strings.brandModelTitle(model.brand, model.model))
                    view.hideNote()
                }

                // Applied to both non-BYOD branches, after the title and note have been decided.
                view.setItemTextColor(resourceProvider.colors.secondaryLabelColor)
                view.hideSubtitle()
            }
        }

        // A null or empty IMEI counts as absent and hides the amount line. Because this runs after
        // handleDataForSimType, a present IMEI writes the footer string after any imeiDetail text
        // set for a smartwatch eSIM. For example, a smartwatch eSIM with a null IMEI ends with the
        // amount hidden.
        val imei = model.deviceImei.takeIf { it.isNotNullOrEmpty() }

        if (imei != null) {
            view.setAmountText(resourceProvider.strings.imeiFooter(imei))
            view.showAmount()
        } else {
            view.hideAmount()
        }
    }

    // Fills in connect text, description and SIM-specific details for a BYOD item
    private fun handleDataForSimType(view: OrderItemView, summary: OrderItemSummary) {
        // Tablets and smartwatches hide the connect text. Other categories follow the same port-in
        // and default-text rules as the generic device branch of present.
        if (summary.category == Category.TABLET || summary.category == Category.SMART_WATCH) {
            view.hideQuantity()
        } else {
            when (summary.connectIntent.type) {
                PORTIN -> {
                    summary.lineNumber?.let {
                        view.showQuantity()
                        view.setQuantityText(
                            resourceProvider.strings.portInPhoneText(it.formatAsPhoneNumber(resourceProvider))
                        )
                    } ?: view.hideQuantity()
                }
                else -> {
                    view.showQuantity()
                    summary.lineNumber?.let {
                        view.setQuantityText(it.formatAsPhoneNumber(resourceProvider))
                    }
                        ?: view.setQuantityText(resourceProvider.strings.defaultConnectText())
                }
            }
        }

        // The full description is the default subheading. Only the eSIM case below sets it again,
        // so pSIM and other SIM types keep it.
        view.setSubheading(
            resourceProvider.strings.fullDescription(
                summary.brand,
                summary.model,
                summary.color,
                summary.capacity
            )
        )

        // eSIM rows get an eSIM title, the secondary color, a hidden subtitle, and the eSIM price
        // label as status text in place of the cost written at the start of present. Smartwatch
        // eSIMs then switch to the blue color, write the IMEI detail as amount text, and become
        // expandable only when they have charges. Other eSIM categories set no click behavior
        // here.
        when (summary.simType) {
            ESIM -> {
                view.setTitle(resourceProvider.strings.esimTitle(summary.displayName))
                view.setSubheading(
                    resourceProvider.strings.esimDescription(
                        summary.brand,
                        summary.model,
                        summary.color,
                        summary.capacity
                    )
                )
                view.setStatusText(resourceProvider.strings.esimPriceLabel())
                view.setItemTextColor(resourceProvider.colors.secondaryLabelColor)
                view.hideSubtitle()

                if (summary.category == Category.SMART_WATCH) {
                    view.setItemTextColor(resourceProvider.colors.blueSkyColor)
                    view.setAmountText(resourceProvider.strings.imeiDetail(summary.deviceImei))

                    if (summary.charges.isEmpty()) {
                        view.hideSubtitle()
                    } else {
                        view.showSubtitle()
                        view.setClickBehavior { eventHelper.toggleAndNotify(view, summary) }
                    }
                }
            }
            // pSIM rows show the display name in the secondary color. They expand on tap only when
            // the charge list is non-empty; otherwise the subtitle is hidden.
            PSIM -> {
                view.setTitle(summary.displayName)
                view.setItemTextColor(resourceProvider.colors.secondaryLabelColor)
                if (summary.charges.isEmpty()) {
                    view.hideSubtitle()
                } else {
                    view.showSubtitle()
                    view.setClickBehavior { eventHelper.toggleAndNotify(view, summary) }
                }
            }
            else -> Unit
        }
    }
}
