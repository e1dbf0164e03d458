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

        // A null name gives an empty title. Several categories below overwrite the title with a
        // fixed label.
        view.setTitleText(model.displayName ?: "")

        // Each branch sets its own row visibility and texts. The legacy and null-price checks
        // after the when can still hide rows.
        when (model.chargeCategory) {
            ChargeCategory.DEVICE_PURCHASED -> {
                with(view) {
                    showCostRow()
                    showDetailRow()

                    setDetailText(getPriceString(model, resourceProvider))
                    setCostText(resourceProvider.drawableProvider.paidInFull)
                }
            }
            ChargeCategory.DEVICE_FINANCED -> {
                with(view) {
                    showCostRow()
                    showDetailRow()

                    setDetailText(getPriceString(model, resourceProvider))
                    setCostText(resourceProvider.drawableProvider.getDevicePriceFor24Months(model.price))
                }
            }
            ChargeCategory.INSURANCE_PLAN -> {
                with(view) {
                    showCostRow()
                    hideDetailRow()

                    setCostText(resourceProvider.drawableProvider.getInsurancePricePerMonth(model.price))
                }
            }
            ChargeCategory.DEVICE_TAXES -> {
                with(view) {
                    showCostRow()
                    showDetailRow()

                    setDetailText(getPriceString(model, resourceProvider))
                    setCostText(resourceProvider.drawableProvider.onFullPrice)
                }
            }
            ChargeCategory.DEVICE_SUBSIDY -> {
                with(view) {
                    showCostRow()
                    showDetailRow()

                    // Texts are set only for a non-null price. The flag passed to both formatters
                    // is the inverse of isReturn.
                    model.price?.let {
                        setCostText(
                            formatMonthsOrCredited(
                                it.toFloat(),
                                resourceProvider,
                                !model.isReturn
                            )
                        )
                        setDetailText(
                            formatCostOrCredited(
                                it.toFloat(),
                                resourceProvider,
                                !model.isReturn
                            )
                        )
                    }
                }
            }
            ChargeCategory.DEVICE_ACCESS_FEE -> {
                with(view) {
                    showCostRow()
                    setTitleText(resourceProvider.drawableProvider.tabletLineFee)
                    setCostText(resourceProvider.drawableProvider.getDevicePricePerMonth(model.price))
                    hideDetailRow()
                }
            }
            ChargeCategory.EWASTE_FEE -> {
                with(view) {
                    showCostRow()
                    showDetailRow()
                    setTitleText(resourceProvider.drawableProvider.caWasteRecyclingFee)
                    setCostText(resourceProvider.drawableProvider.oneTimeFee)
                    setDetailText(getPriceString(model, resourceProvider))
                }
            }
            ChargeCategory.DOWN_PAYMENT -> {
                with(view) {
                    showCostRow()
                    showDetailRow()

                    setTitleText(resourceProvider.drawableProvider.downPaymentLabel)
                    setCostText(resourceProvider.drawableProvider.downPaymentSubtitle)
                    setDetailText(getPriceString(model, resourceProvider))
                }
            }
            ChargeCategory.LINE_SERVICE_PRIMARY -> {
                with(view) {
                    // The detail row shows only for legacy monthly lines. The legacy check after
                    // the when then hides the cost row, leaving only the detail.
                    if (model.isLegacy && model.isMonthly) {
                        showDetailRow()
                        setDetailText(getPriceString(model, resourceProvider))
                    } else {
                        hideDetailRow()
                    }
                    // Monthly lines are priced per month, and all others per GB.
                    if (model.isMonthly) {
                        setCostText(resourceProvider.drawableProvider.getDevicePricePerMonth(model.price))
                    } else {
                        setCostText(resourceProvider.drawableProvider.getPricePerGb(model.price))
                    }
                    model.planDetails?.run {
                        // Shared by-the-gig plans replace the title with the data pass size and
                        // the price with the monthly bill note.
                        if (planGroup == PlanDetailsSummary.PlanGroup.BY_THE_GIG_SHARED) {
                            // Override title with the amount of shared data
                            view.setTitleText(
                                resourceProvider.drawableProvider.getByTheGigSharedGb(dataPassSize.toMegabytesFloat())
                            )
                            // Replace the cost row with the monthly bill note
                            hideCostRow()
                            showDetailRow()
                            setDetailText(resourceProvider.drawableProvider.paidWithMonthlyBill)
                        } else if (planGroup == PlanDetailsSummary.PlanGroup.SMART_WATCH && model.orderCategory == OrderItemSummary.Category.SMART_WATCH) {
                            view.setTitleText(resourceProvider.drawableProvider.smartWatchFee)
                            // show smartwatch charge price
                            showCostRow()
                            setCostText(resourceProvider.drawableProvider.getPricePerMonthDouble(model.price))
                            showDetailRow()
                            setDetailText(resourceProvider.drawableProvider.paidWithMonthlyBill)
                        }
                    }
                }
            }
            ChargeCategory.ACTIVATION_FEE -> {
                with(view) {
                    setTitleText(resourceProvider.drawableProvider.lineSetupFee)
                    showCostRow()
                    hideDetailRow()
                    setCostText(
                        if (model.waive == true) {
                            resourceProvider.drawableProvider.waiveAtTimeOfPurchase
                        } else {
                            resourceProvider.drawableProvider.getWaiveOneTimeFee(model.price)
                        }
                    )
                }
            }
            else -> {
                // Unlisted categories show only the price, in the detail row.
                view.showDetailRow()
                view.setDetailText(getPriceString(model, resourceProvider))
                view.hideCostRow()
            }
        }

        // This must run after the when: legacy charges never show a cost row, whatever the branch
        // set.
        if (model.isLegacy) {
            view.hideCostRow()
        }

        // A null price hides both rows last, overriding every branch, so only the title remains.
        if (model.price == null) {
            with(view) {
                hideCostRow()
                hideDetailRow()
            }
        }
    }
}
