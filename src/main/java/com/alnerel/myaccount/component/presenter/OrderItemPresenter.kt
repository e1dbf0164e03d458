/*
 * Binds an order item summary onto an OrderItemView as a row that opens its order details when
 * tapped. present first sets the title, subheading, connect text and note from the device and BYOD
 * flags and the order type. It then picks the row image, hides status and subtitle, and sets the
 * preorder detail element, the action title text and the trade-in footer. Two tap targets are
 * wired through the IntentNavigator: the row opens order details by order key, and the footer's
 * second click opens trade-in details when a TIP offer id exists. The remote config supplies the
 * image URL prefix.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ConnectIntentSummary.Type.PORTIN
import com.alnerel.myaccount.component.model.IntegratedTradeInSummary.ProgramSummary.TIP
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.OrderItemSummary.Category
import com.alnerel.myaccount.component.model.OrderItemSummary.SimTypeSummary.ESIM
import com.alnerel.myaccount.component.model.OrderItemSummary.SimTypeSummary.PSIM
import com.alnerel.myaccount.component.model.TransactionSummary.Type.EXCHANGE
import com.alnerel.myaccount.component.model.TransactionSummary.Type.NDEL
import com.alnerel.myaccount.component.model.TransactionSummary.Type.NDEL_BACKORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.NDEL_PREORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.PREORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.RETURN
import com.alnerel.myaccount.component.model.TransactionSummary.Type.SIMLED_BYOD
import com.alnerel.myaccount.component.model.TransactionSummary.Type.UPGRADE
import com.alnerel.myaccount.component.model.TransactionSummary.Type.UPGRADE_BACKORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.UPGRADE_PREORDER
import com.alnerel.myaccount.component.model.TransactionSummary.Type.WARRANTY_EXCHANGE
import com.alnerel.myaccount.component.view.OrderItemView
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import config.RemoteConfig

class OrderItemPresenter(
    private val resourceProvider: AppResourceProviders,
    val intentLauncher: IntentNavigator,
    private val remoteConfig: RemoteConfig
) : ComponentPresenter<OrderItemView, OrderItemSummary> {

    override fun present(view: OrderItemView, model: OrderItemSummary) {

        // Devices and BYOD items share the order-type branching. Any other item gets only the
        // brand-model title, with the note hidden.
        if (model.isDevice || model.isByod) {
            val isTablet = model.category == Category.TABLET
            val isSmartwatch = model.category == Category.SMART_WATCH

            when (model.orderType) {
                // Exchanges and returns both hide connect text and use the device description,
                // differing only in title. The upgrade and NDEL group below never shows or hides
                // the connect text.
                EXCHANGE, WARRANTY_EXCHANGE -> {
                    view.setTitle(resourceProvider.strings.exchangeTitle())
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

                RETURN -> {
                    view.setTitle(resourceProvider.strings.returnTitle(model.displayName))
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

                UPGRADE, UPGRADE_PREORDER, UPGRADE_BACKORDER, NDEL, NDEL_PREORDER, NDEL_BACKORDER -> {
                    view.setTitle(resourceProvider.strings.upgradeTitle(model.brand, model.model))
                    view.setSubheading(
                        resourceProvider.strings.colorCapacityText(model.color, model.capacity)
                    )
                }

                else -> {
                    // A null or empty display name hides the badge, and this branch then sets no
                    // title.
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
                            PORTIN -> {
                                val lineNumber = model.lineNumber
                                lineNumber?.let {
                                    view.showQuantity()
                                    view.setQuantityText(resourceProvider.strings.portInPhoneText(it.formatAsPhoneNumber(resourceProvider)))
                                }
                                    ?: view.hideQuantity()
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

                    // A non-BYOD item that is not SIMLED_BYOD gets the device description, and a
                    // BYOD eSIM gets the eSIM description. Everything else gets the brand-model
                    // label; for example, a BYOD pSIM item or a non-BYOD SIMLED_BYOD order both
                    // land on the label.
                    if (!model.isByod && model.orderType != SIMLED_BYOD) {
                        view.setSubheading(
                            resourceProvider.strings.deviceDescription(
                                model.brand,
                                model.model,
                                model.color,
                                model.capacity
                            )
                        )
                    } else if (model.isByod && model.simType == ESIM) {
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
                            resourceProvider.strings.brandModelLabel(
                                model.brand,
                                model.model
                            )
                        )
                    }
                }
            }

            // Every device or BYOD row shows the note, whichever order-type branch ran.
            view.showNote()

        } else {
            view.setTitle(
                resourceProvider.strings.brandModelTitle(
                    model.brand,
                    model.model
                )
            )
            view.hideNote()
        }

        // BYOD eSIM and pSIM rows use a bundled outline drawable instead of a remote image. Other
        // rows show the date only when the model has an image and hide it otherwise, so date
        // visibility follows image presence.
        if (model.isByod && model.simType == ESIM) {
            view.setItemImage(resourceProvider.drawables.esimOutline)
            view.showDate()
        } else if (model.isByod && model.simType == PSIM) {
            view.setItemImage(resourceProvider.drawables.psimOutline)
            view.showDate()
        } else {
            model.image?.let {
                view.showDate()
                // The image path is appended directly to the image URL prefix, with no separator
                // added.
                view.setImageUrl(remoteConfig.imageUrlPrepend + it.url, it.alt)
            } ?: view.hideDate()
        }

        // Status and subtitle are hidden on every row, whichever branch ran above.
        view.hideStatus()
        view.hideSubtitle()

        // Every row opens order details on tap, with no branching on order type. The order key is
        // read from the model when the tap happens.
        view.setClickBehavior { intentLauncher.openOrderDetails(model.orderKey) }

        // Only the three preorder types show the detail element; backorders and all other types
        // hide it.
        if (model.orderType == PREORDER || model.orderType == UPGRADE_PREORDER || model.orderType == NDEL_PREORDER) {
            view.showDetail()
        } else {
            view.hideDetail()
        }
        // This action title text is separate from the title set earlier. The upgrade types get the
        // upgrade action text, the NDEL types get the NDEL action text, and all others hide it.
        when (model.orderType) {
            UPGRADE, UPGRADE_PREORDER, UPGRADE_BACKORDER -> {
                view.setTitleTextValue(resourceProvider.strings.upgradeActionText())
                view.showTitle()
            }
            NDEL, NDEL_PREORDER, NDEL_BACKORDER -> {
                view.setTitleTextValue(resourceProvider.strings.ndelActionText())
                view.showTitle()
            }
            else -> view.hideTitle()
        }
        when {
            // The footer appears only when the trade-in summary exists, its program is TIP and its
            // offer carries an id. A non-TIP program, a missing offer or a null id hides it.
            model.integratedTradeInSummary != null && model.integratedTradeInSummary.programSummary == TIP &&
                model.integratedTradeInSummary.integratedTradeInOfferSummary?.id != null -> {
                view.showFooter()
                view.setFooterText(resourceProvider.strings.tradeInOfferText())
                view.setSecondClickBehavior {
                    // The condition above required a non-null id. It is read again, along with the
                    // display name, when the footer is tapped.
                    intentLauncher.openTradeInDetails(
                        model.integratedTradeInSummary.integratedTradeInOfferSummary.id!!,
                        model.displayName
                    )
                }
            }
            else -> view.hideFooter()
        }
    }
}
