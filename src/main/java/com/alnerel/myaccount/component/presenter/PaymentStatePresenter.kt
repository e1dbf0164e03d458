/*
 * Renders a statement summary's payment state into a chevron label item. Paid and estimated states
 * use the detail row with an icon and subtitle; past-due and pending use the icon row with a
 * status label, the secondary label colour and a shared status subtitle. Date strings are
 * shortened to month and day through dateStringToMonthDay before they go into subtitle text.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementSummary
import com.alnerel.myaccount.component.view.ChevronLabelItem
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat
import com.alnerel.myaccount.utility.formatEstimatedCost
import com.alnerel.myaccount.utility.formatPaidOrPendingCost

class PaymentStatePresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<ChevronLabelItem, StatementSummary> {

    /**
     * States other than the four handled change nothing, so the view keeps its prior row
     * visibility and texts.
     */
    override fun present(view: ChevronLabelItem, model: StatementSummary) {
        when (model.state) {
            PaymentState.PAID -> {
                //Hide icon row, show detail row
                view.hideSecondView()
                view.showFirstView()

                view.setFirstIcon(resourceProvider.drawables.successIcon())
                view.setHeadingText(formatPaidOrPendingCost(model.cost, resourceProvider))

                // Without a paid date the subtitle is not written.
                model.paidDate?.let {  date ->
                    view.setSubtitleText(resourceProvider.stringProvider.paidOnDate(date.dateStringToMonthDay()))
                }
            }

            PaymentState.PAST_DUE -> {
                //Hide detail row, show icon row
                view.hideFirstView()
                view.showSecondView()

                view.setSecondIcon(resourceProvider.drawables.errorIcon())
                view.setAmountText(resourceProvider.stringProvider.getPastDue())
                // Past-due shows the plain absolute cost, while paid and pending go through
                // formatPaidOrPendingCost.
                view.setHeadingText(model.cost.formatAbsoluteCostFloat(resourceProvider))
                // Only the two icon-row states set a label colour; the detail-row states leave it
                // as it was.
                view.setLabelColor(resourceProvider.colors.secondaryLabelColor())
                view.setSubtitleText(resourceProvider.stringProvider.paymentStatusSubtitle())

            }

            // ESTIMATED hides the icon row and shows the detail row, as PAID does.
            PaymentState.ESTIMATED -> {
                //Hide icon row, show detail row
                view.hideSecondView()
                view.showFirstView()

                //Subtitle shows the cycle start/end dates and the autopay date
                val cycleEndDate = model.cycleEndDate.dateStringToMonthDay()
                // The end date is converted first but passed to the subtitle second, after the
                // start date and before the autopay date.
                val cycleStartDate = model.cycleStartDate.dateStringToMonthDay()
                val autoPayDate = model.autoPayDate.dateStringToMonthDay()
                view.setFirstIcon(resourceProvider.drawables.supportPlanBillingIcon())
                view.setHeadingText(formatEstimatedCost(model.cost, resourceProvider))
                view.setSubtitleText(resourceProvider.stringProvider.estimatedBillSubtitle(cycleStartDate, cycleEndDate, autoPayDate))
            }

            PaymentState.PENDING -> {
                //Hide detail row, show icon row
                view.hideFirstView()
                view.showSecondView()

                // Pending differs from past-due only in its clock icon, its status label and its
                // cost formatter.
                view.setSecondIcon(resourceProvider.drawables.clockIcon())
                view.setAmountText(resourceProvider.stringProvider.pendingStatus())
                view.setHeadingText(formatPaidOrPendingCost(model.cost, resourceProvider))
                view.setLabelColor(resourceProvider.colors.secondaryLabelColor())
                view.setSubtitleText(resourceProvider.stringProvider.paymentStatusSubtitle())
            }

            else -> {}
        }
    }

}
