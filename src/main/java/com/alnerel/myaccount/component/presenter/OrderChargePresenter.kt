/*
 * Lays out one order charge line in an EmptyHeaderHolder, with a title in the third text and two
 * optional detail rows (first and second views). present sets the title from displayName, then
 * lets chargeCategory choose the labels, price strings and row visibility, and some categories
 * replace the title. After that branch, two final checks can only hide rows, and they override
 * whatever the branch showed.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderChargeSummary
import com.alnerel.myaccount.component.model.OrderChargeSummary.ChargeCategory
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.PlanDetailsSummary
import com.alnerel.myaccount.component.view.EmptyHeaderHolder
import com.alnerel.myaccount.utility.formatCostOrCredited
import com.alnerel.myaccount.utility.formatMonthsOrCredited
import com.alnerel.myaccount.utility.toMegabytesFloat

class OrderChargePresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<EmptyHeaderHolder, OrderChargeSummary> {

    override fun present(view: EmptyHeaderHolder, model: OrderChargeSummary) {

        // A null displayName becomes an empty title. Several categories below overwrite this title
        // with a fixed label.
        view.setThirdText(model.displayName ?: "")

        when (model.chargeCategory) {
            ChargeCategory.DEVICE_PURCHASED -> {
                with(view) {
                    showFirstView()
                    showSecondView()

                    setSecondText(model.getPriceString(resourceProvider))
                    setFirstText(resourceProvider.stringProvider.paidInFull)
                }
            }
            ChargeCategory.DEVICE_FINANCED -> {
                with(view) {
                    showFirstView()
                    showSecondView()

                    setSecondText(model.getPriceString(resourceProvider))
                    // model.price goes into a per-month price over 24 months. The second row still
                    // shows the full price string.
                    setFirstText(resourceProvider.stringProvider.getDevicePriceFor24Months(model.price))
                }
            }
            ChargeCategory.INSURANCE_PLAN -> {
                with(view) {
                    showFirstView()
                    hideSecondView()

                    setFirstText(resourceProvider.stringProvider.getInsurancePricePerMonth(model.price))
                }
            }
            ChargeCategory.DEVICE_TAXES -> {
                with(view) {
                    showFirstView()
                    showSecondView()

                    setSecondText(model.getPriceString(resourceProvider))
                    setFirstText(resourceProvider.stringProvider.onFullPrice)
                }
            }
            // The credited flag is !isReturn, and the same flag is passed to both the months text
            // and the cost text so the two rows agree.
            ChargeCategory.DEVICE_SUBSIDY -> {
                with(view) {
                    showFirstView()
                    showSecondView()

                    // If price is null, neither text is set here, but both rows are still shown.
                    // The null-price check at the end of present hides them.
                    model.price?.let {
                        setFirstText(
                            it.toFloat().formatMonthsOrCredited(
                                resourceProvider,
                                !model.isReturn
                            )
                        )
                        setSecondText(
                            it.toFloat().formatCostOrCredited(
                                resourceProvider,
                                !model.isReturn
                            )
                        )
                    }
                }
            }
            ChargeCategory.DEVICE_ACCESS_FEE -> {
                with(view) {
                    showFirstView()
                    setThirdText(resourceProvider.stringProvider.tabletLineFee)
                    setFirstText(resourceProvider.stringProvider.getDevicePricePerMonth(model.price))
                    hideSecondView()
                }
            }
            ChargeCategory.EWASTE_FEE -> {
                with(view) {
                    showFirstView()
                    showSecondView()
                    setThirdText(resourceProvider.stringProvider.caWasteRecyclingFee)
                    setFirstText(resourceProvider.stringProvider.oneTimeFee)
                    setSecondText(model.getPriceString(resourceProvider))
                }
            }
            ChargeCategory.DOWN_PAYMENT -> {
                with(view) {
                    showFirstView()
                    showSecondView()

                    setThirdText(resourceProvider.stringProvider.downPaymentLabel)
                    setFirstText(resourceProvider.stringProvider.downPaymentSubtitle)
                    setSecondText(model.getPriceString(resourceProvider))
                }
            }
            // This branch never calls showFirstView except in the smart-watch case, so outside
            // that case the first row keeps whatever visibility the view already had.
            ChargeCategory.LINE_SERVICE_PRIMARY -> {
                with(view) {
                    // The full price string appears in the second row only for legacy monthly
                    // lines. The final isLegacy check then hides the first row, so a legacy
                    // monthly line ends up showing only that price.
                    if (model.isLegacy && model.isMonthly) {
                        showSecondView()
                        setSecondText(model.getPriceString(resourceProvider))
                    } else {
                        hideSecondView()
                    }
                    // Monthly lines show a per-month price, and other lines show a per-GB price.
                    if (model.isMonthly) {
                        setFirstText(resourceProvider.stringProvider.getDevicePricePerMonth(model.price))
                    } else {
                        setFirstText(resourceProvider.stringProvider.getPricePerGb(model.price))
                    }
                    // For a shared by-the-gig plan, dataPassSize is converted with
                    // toMegabytesFloat and used as the title. The cost row is hidden and the
                    // second row shows the monthly-bill note instead.
                    model.planDetails?.run {
                        if (planGroup == PlanDetailsSummary.PlanGroup.BY_THE_GIG_SHARED) {
                            // Override title with the amount of shared data
                            view.setThirdText(
                                resourceProvider.stringProvider.getByTheGigSharedGb(dataPassSize.toFloat().toMegabytesFloat())
                            )
                            // Replace the cost row with the monthly bill note
                            hideFirstView()
                            showSecondView()
                            setSecondText(resourceProvider.stringProvider.paidWithMonthlyBill)
                        } else if (planGroup == PlanDetailsSummary.PlanGroup.SMART_WATCH && model.orderCategory == OrderItemSummary.Category.SMART_WATCH) {
                            view.setThirdText(resourceProvider.stringProvider.smartWatchFee)
                            // show smartwatch charge price
                            showFirstView()
                            setFirstText(resourceProvider.stringProvider.getPricePerMonthDouble(model.price))
                            showSecondView()
                            setSecondText(resourceProvider.stringProvider.paidWithMonthlyBill)
                        }
                    }
                }
            }
            ChargeCategory.ACTIVATION_FEE -> {
                with(view) {
                    setThirdText(resourceProvider.stringProvider.lineSetupFee)
                    showFirstView()
                    hideSecondView()
                    setFirstText(
                        if (model.waive == true) {
                            resourceProvider.stringProvider.waiveAtTimeOfPurchase
                        } else {
                            resourceProvider.stringProvider.getWaiveOneTimeFee(model.price)
                        }
                    )
                }
            }
            else -> {
                // Any other category shows just the price string in the second row and hides the
                // first.
                view.showSecondView()
                view.setSecondText(model.getPriceString(resourceProvider))
                view.hideFirstView()
            }
        }

        // This runs after every branch, so a legacy charge never keeps its first row, even when a
        // branch just showed it.
        if (model.isLegacy) {
            view.hideFirstView()
        }

        // A null price hides both rows last, overriding every branch. The title set earlier stays
        // visible.
        if (model.price == null) {
            with(view) {
                hideFirstView()
                hideSecondView()
            }
        }
    }
}
