/*
 * Lays out one returned-item charge line in a three-row header view, where the charge category
 * decides which rows are visible, which string fills each and how the amount is formatted. Each
 * listed category sets its rows and returns at once; any other category falls through to a generic
 * layout of name, amount and optional description at the end of present.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.OrderChargeSummary
import com.alnerel.myaccount.component.model.ReturnedItemChargeSummary
import com.alnerel.myaccount.component.view.EmptyHeaderHolder
import com.alnerel.myaccount.utility.formatAbsoluteAmountFloat
import com.alnerel.myaccount.utility.formatCostOrCredited
import com.alnerel.myaccount.utility.formatMonthsOrCredited
import kotlin.math.abs

class OrderChargeSummaryPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<EmptyHeaderHolder, ReturnedItemChargeSummary> {

    override fun present(view: EmptyHeaderHolder, model: ReturnedItemChargeSummary) {


        when (model.type) {

            // Purchased devices show the name, a purchased label and the amount formatted as an
            // absolute value.
            OrderChargeSummary.ChargeCategory.DEVICE_PURCHASED -> {
                view.showThirdView()
                view.showSecondView()

                view.setThirdText(model.name)
                view.setSecondText(resourceProvider.stringProvider.devicePurchasedText())
                view.setFirstText(model.amount.formatAbsoluteAmountFloat(resourceProvider))
                return
            }

            // Financed devices drop the second row, leaving just the name and the amount.
            OrderChargeSummary.ChargeCategory.DEVICE_FINANCED -> {
                view.showThirdView()
                view.hideSecondView()

                view.setThirdText(model.name)
                view.setFirstText(model.amount.formatAbsoluteAmountFloat(resourceProvider))
                return
            }

            // The amount's sign is dropped with abs before formatting, so amounts of -25.0 and
            // 25.0 give the same month and cost text; false is passed as the second argument to
            // both formatters.
            OrderChargeSummary.ChargeCategory.DEVICE_SUBSIDY-> {
                view.showSecondView()
                view.showThirdView()

                view.setThirdText(model.name)
                view.setSecondText(abs(model.amount).formatMonthsOrCredited(resourceProvider, false))
                view.setFirstText(abs(model.amount).formatCostOrCredited(resourceProvider, false))
                return
            }

            // Only the second row is shown here, carrying the amount as a monthly charge; the
            // first text is not set in this branch.
            OrderChargeSummary.ChargeCategory.DEVICE_ACCESS_FEE -> {
                view.showSecondView()
                view.hideThirdView()

                view.setThirdText(resourceProvider.stringProvider.deviceAccessFeeTitle())
                view.setSecondText(resourceProvider.stringProvider.monthlyCharge(model.amount))
                return
            }

            OrderChargeSummary.ChargeCategory.EWASTE_FEE -> {
                view.showSecondView()
                view.showThirdView()

                view.setThirdText(resourceProvider.stringProvider.ewasteFeeTitle())
                view.setSecondText(resourceProvider.stringProvider.ewasteFeeText())
                view.setFirstText(model.amount.formatAbsoluteAmountFloat(resourceProvider))
                return
            }

            // isUnlimited is compared with true, so a null value counts as not unlimited and gets
            // the line-service charge text rather than the monthly charge.
            OrderChargeSummary.ChargeCategory.LINE_SERVICE_PRIMARY -> {
                view.showSecondView()
                view.hideThirdView()

                view.setThirdText(model.name)
                view.setSecondText(if (model.isUnlimited == true) {
                    resourceProvider.stringProvider.monthlyCharge(model.amount)
                } else resourceProvider.stringProvider.lineServiceCharge(model.amount))
                return
            }

            // This branch hides the primary row and shows the secondary row.
            OrderChargeSummary.ChargeCategory.INSURANCE_PLAN -> {
                view.showSecondView()
                view.hideThirdView()

                view.setThirdText(model.name)
                view.setSecondText(resourceProvider.stringProvider.monthlyCharge(model.amount))
                return
            }

            // A down payment uses fixed title and description strings, with only the amount coming
            // from the model.
            OrderChargeSummary.ChargeCategory.DOWN_PAYMENT -> {
                view.showSecondView()
                view.showThirdView()

                view.setThirdText(resourceProvider.stringProvider.downPaymentTitle())
                view.setSecondText(resourceProvider.stringProvider.getDownPaymentText())
                view.setFirstText(model.amount.formatAbsoluteAmountFloat(resourceProvider))
                return
            }

            else -> {}
        }

        // Fallback for unlisted categories: the second row is set and shown only when a
        // description exists; with a null description its visibility and text stay as the view had
        // them.
        view.showThirdView()

        view.setThirdText(model.name)
        view.setFirstText(model.amount.formatAbsoluteAmountFloat(resourceProvider))
        model.description?.let {
            view.setSecondText(it)
            view.showSecondView()
        }


    }
}
