/*
 * Fills one order's status card from an OrderStatusModel. present first sets the submitted-date
 * title, then takes exactly one branch: cancelled, not yet shipped, or one of the shipment states.
 * That branch sets the first status row, an optional second row, colours, icons and which of the
 * sixth, seventh and eleventh views and the actions row show. Click handlers set there open
 * cancellation, a tracking page or a help dialog, and each records analytics. A second pass by
 * order type then writes the info text for backorders and partial shipments.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import app.config.AppConfiguration
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.component.model.OrderStatusModel
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.view.LinkifiedInfoItemView
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.dateStringToMonthDay

@Suppress("LongParameterList")
class OrderStatusPresenter(
    val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val appConfiguration: AppConfiguration,
    private val analyticsDelegate: AnalyticsTracker,
    private val userSettingsManager: UserSettingsManager,
) : ComponentPresenter<LinkifiedInfoItemView, OrderStatusModel> {

    /**
     * Builds the text shown inside the return/exchange dialog: prefix, phone number, suffix and
     * link colour, plus a tap action that calls support. Commercial users get the business number
     * and openCbmCallSupport, everyone else the regular number and openCallSupport. A fresh model
     * is built on every click, so the user setting is read when the dialog opens, not when the
     * card is bound.
     */
    private fun createHelpTextModel(): LinkifiedTextModel {
        return if (userSettingsManager.isCommercialUser()) {
            LinkifiedTextModel(
                resourceProvider.stringProvider.helpPrefix(),
                resourceProvider.stringProvider.getSupportPhoneNumberBusinessCustomer(),
                resourceProvider.stringProvider.helpSuffix(),
                resourceProvider.colorProvider.blueSkyColor(),
            ) { intentLauncher.openCbmCallSupport() }
        } else {
            LinkifiedTextModel(
                resourceProvider.stringProvider.helpPrefix(),
                resourceProvider.stringProvider.getSupportPhoneNumber(),
                resourceProvider.stringProvider.helpSuffix(),
                resourceProvider.colorProvider.blueSkyColor(),
            ) { intentLauncher.openCallSupport() }
        }
    }

    /**
     * When url is null no page opens, but clickTrackOrder is still recorded.
     */
    private fun trackOrder(url: String?) {
        url?.let { intentLauncher.openWebUrl(it) }
        analyticsDelegate.trackAction("clickTrackOrder")
    }

    override fun present(view: LinkifiedInfoItemView, model: OrderStatusModel) {
        // A null submittedDate becomes an empty string, so the title is still set, just with no
        // date filled in.
        val date = model.submittedDate?.dateStringToMonthDay().orEmpty()
        view.setEighthText(resourceProvider.stringProvider.orderSubmittedTitle(date))

        // Cancellation is tested before shipment status, so a cancelled order that also has a
        // shipment status still gets the cancelled layout.
        when {
            model.orderStatus == OrderSummary.OrderStatus.CANCELLED -> {
                // A missing cancellation date is passed on as an empty string rather than skipping
                // the text.
                val cancelledDate = model.cancelledDate?.let { it.dateStringToMonthDay() }.orEmpty()
                view.setNinthText(resourceProvider.stringProvider.cancelledOnDate(cancelledDate))
                view.setActionsBackground(resourceProvider.colorProvider.greenForestColor())
                view.setTenthImage(resourceProvider.drawables.successIcon())
                view.showInfo(resourceProvider.stringProvider.getOrderStatusCanceled())
                // All optional views and the actions row are hidden, so a cancelled card offers no
                // buttons and has no second status row.
                view.hideActions()
                view.hideSixthView()
                view.hideEleventhView()
                view.hideSeventhView()
            }

            // No shipment status yet means the order is only placed: grey background and empty
            // icon.
            model.shipmentStatus == null -> {
                view.setNinthText(resourceProvider.stringProvider.orderPlacedStatus())
                view.setActionsBackground(resourceProvider.colorProvider.coolGrey11Color())
                view.setTenthImage(resourceProvider.drawables.emptyStatusIcon())

                // Only eligible orders get the cancel button. Its click passes orderKey to the
                // cancellation screen and records clickCancelOrder.
                if (model.isCancelEligible) {
                    view.showSeventhView()
                    view.setSeventhText(resourceProvider.stringProvider.getCancelOrder())
                    view.setPrimaryClick {
                        intentLauncher.openOrderCancellation(model.orderKey)
                        analyticsDelegate.trackAction("clickCancelOrder")
                    }
                } else {
                    view.hideSeventhView()
                }

                view.hideActions()
                view.hideSixthView()
                view.hideEleventhView()
            }

            else -> {
                // Shipment status values not listed here change nothing in this step, so such a
                // card only gets its title and the info text from the later pass.
                when (model.shipmentStatus) {
                    OrderSummary.ShipmentStatus.PLANNED -> {
                        // Without an estimated delivery date, the status text, background and icon
                        // are not set at all in this branch. Only the optional views are hidden.
                        model.estimatedDeliveryDate?.let { estDeliveryDate ->
                            view.setNinthText(
                                when (model.orderType) {
                                    // UPGRADE orders use their own delivery wording. Every other
                                    // order type, null included, uses the general one.
                                    TransactionSummary.Type.UPGRADE -> resourceProvider.stringProvider.orderDeliveryTextForType(
                                        estDeliveryDate.dateStringToMonthDay(),
                                    )
                                    else -> resourceProvider.stringProvider.orderDeliveryText(
                                        estDeliveryDate.dateStringToMonthDay(),
                                    )
                                },
                            )
                            view.setActionsBackground(resourceProvider.colorProvider.coolGrey11Color())
                            view.setTenthImage(resourceProvider.drawables.emptyStatusIcon())
                        }

                        view.hideSeventhView()
                        view.hideEleventhView()
                        view.hideSixthView()
                    }

                    // Delivered orders fill both status rows in green with success icons: the
                    // first with the ship date, the second with the delivery date. Missing dates
                    // become empty strings.
                    OrderSummary.ShipmentStatus.DELIVERED -> {
                        view.setNinthText(
                            resourceProvider.stringProvider.shippedOn(
                                model.shippedDate?.let { it.dateStringToMonthDay() }.orEmpty(),
                            ),
                        )
                        view.setActionsBackground(resourceProvider.colorProvider.greenForestColor())
                        view.setTenthImage(resourceProvider.drawables.successIcon())

                        view.setThirdText(
                            resourceProvider.stringProvider.deliveredOn(
                                model.deliveredDate?.let {
                                    it.dateStringToMonthDay()
                                }.orEmpty(),
                            ),
                        )
                        view.setSecondaryBackground(resourceProvider.colorProvider.greenForestColor())
                        view.setFourthImage(resourceProvider.drawables.successIcon())

                        view.showActions()

                        // Returns use the seventh view with the primary click. Exchanges use the
                        // sixth view with the secondary click. Both handlers record a "dialog"
                        // state with the same title and open the same help dialog, so the two
                        // buttons differ only in where they sit.
                        if (model.isReturnEligible) {
                            view.setSeventhText(resourceProvider.stringProvider.getOrderReturn())
                            view.showSeventhView()

                            view.setPrimaryClick {
                                analyticsDelegate.trackState(
                                    listOf("dialog"),
                                    hashMapOf("dialogTitle" to resourceProvider.stringProvider.returnExchangeTitle()),
                                )
                                view.showLinkifiedDialog(
                                    resourceProvider.stringProvider.returnExchangeTitle(),
                                    createHelpTextModel(),
                                )
                            }
                        } else {
                            view.hideSeventhView()
                        }

                        if (model.isExchangeEligible) {
                            // No text is set on the sixth view here, so it shows whatever the view
                            // already holds.
                            view.showSixthView()

                            view.setSecondaryClick {
                                analyticsDelegate.trackState(
                                    listOf("dialog"),
                                    hashMapOf("dialogTitle" to resourceProvider.stringProvider.returnExchangeTitle()),
                                )
                                view.showLinkifiedDialog(
                                    resourceProvider.stringProvider.returnExchangeTitle(),
                                    createHelpTextModel(),
                                )
                            }
                        } else {
                            view.hideSixthView()
                        }

                        view.hideEleventhView()
                    }

                    // Shipped orders show the ship date in the first row. The second row, grey
                    // with an empty icon, is filled only when an estimated delivery date exists.
                    // showActions is called only in that case, so without a date this branch
                    // leaves the actions row as it was.
                    OrderSummary.ShipmentStatus.SHIPPED -> {
                        view.setNinthText(
                            resourceProvider.stringProvider.shippedOn(
                                model.shippedDate?.let {
                                    it.dateStringToMonthDay()
                                }.orEmpty(),
                            ),
                        )

                        view.setActionsBackground(resourceProvider.colorProvider.greenForestColor())
                        view.setTenthImage(resourceProvider.drawables.successIcon())

                        model.estimatedDeliveryDate?.let { estDeliveryDate ->
                            view.setThirdText(
                                when (model.orderType) {
                                    TransactionSummary.Type.UPGRADE -> resourceProvider.stringProvider.orderDeliveryTextForType(
                                        estDeliveryDate.dateStringToMonthDay(),
                                    )
                                    else -> resourceProvider.stringProvider.orderDeliveryText(
                                        estDeliveryDate.dateStringToMonthDay(),
                                    )
                                },
                            )
                            view.setSecondaryBackground(resourceProvider.colorProvider.coolGrey11Color())
                            view.setFourthImage(resourceProvider.drawables.emptyStatusIcon())
                            view.showActions()
                        }

                        // A tracking URL adds the track-order button. Its click reads
                        // model.shipmentTrackingUrl again and hands it to trackOrder.
                        model.shipmentTrackingUrl?.let {
                            view.setSeventhText(resourceProvider.stringProvider.getTrackOrder())
                            view.showSeventhView()

                            view.setPrimaryClick {
                                trackOrder(model.shipmentTrackingUrl)
                            }
                        } ?: run {
                            view.hideSeventhView()
                        }

                        view.hideSixthView()
                        view.hideEleventhView()
                    }

                    // In transit always fills the second row, unlike SHIPPED: it shows fixed
                    // in-transit text with the error icon on grey, and shows the actions row.
                    OrderSummary.ShipmentStatus.TRANSIT -> {
                        view.setNinthText(
                            resourceProvider.stringProvider.shippedOn(
                                model.shippedDate?.let {
                                    it.dateStringToMonthDay()
                                }.orEmpty(),
                            ),
                        )
                        view.setActionsBackground(resourceProvider.colorProvider.greenForestColor())
                        view.setTenthImage(resourceProvider.drawables.successIcon())
                        view.setThirdText(resourceProvider.stringProvider.inTransitText())
                        view.setSecondaryBackground(resourceProvider.colorProvider.coolGrey11Color())
                        view.setFourthImage(resourceProvider.drawables.errorIcon())
                        view.showActions()

                        // Same tracking-button rule as SHIPPED, written as an explicit null check.
                        if (model.shipmentTrackingUrl != null) {
                            view.setSeventhText(resourceProvider.stringProvider.getTrackOrder())
                            view.showSeventhView()

                            view.setPrimaryClick {
                                trackOrder(model.shipmentTrackingUrl)
                            }
                        } else {
                            view.hideSeventhView()
                        }

                        view.hideSixthView()
                        view.hideEleventhView()
                    }

                    else -> {}
                }
            }
        }

        // This pass runs after the status branch, and any showInfo here replaces the info set
        // earlier. The three backorder types take this path even when the order is cancelled, so
        // their backorder text overrides the cancelled message.
        when (model.orderType) {
            TransactionSummary.Type.BACKORDER,
            TransactionSummary.Type.UPGRADE_BACKORDER,
            TransactionSummary.Type.NDEL_BACKORDER -> {
                val infoText = resourceProvider.stringProvider.getItemOnBackorder()
                model.estimatedDeliveryDate?.let {
                    val estDate = it.dateStringToMonthDay()
                    // With an estimate, the backorder text and the backorderedOn line are joined
                    // by a newline into one info string. Without one, only the backorder text
                    // shows.
                    view.showInfo(infoText + "\n" + resourceProvider.stringProvider.backorderedOn(estDate))
                } ?: run {
                    view.showInfo(infoText)
                }
            }

            else -> {
                // A cancelled non-backorder order skips this block, which keeps the cancelled
                // message set above. Any other order shows the partial-shipment text built from
                // parentOrderId, or hides the subtitle when there is no parent id.
                if (model.orderStatus != OrderSummary.OrderStatus.CANCELLED) {
                    model.parentOrderId?.let {
                        val infoText = resourceProvider.stringProvider.partialShipmentOrderText(it)
                        view.showInfo(infoText)
                    } ?: run {
                        view.hideSubtitle()
                    }
                }
            }
        }
    }
}
