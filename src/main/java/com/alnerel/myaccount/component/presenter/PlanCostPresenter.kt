/*
 * Fills a three-slot statement plan row: the third slot holds the plan and data description, the
 * first an optional unit price, and the second the charge amount with optional proration wording.
 * Plan type drives most branches, and unlimited plans get device-count titles and no unit price.
 * Account level matters only for deciding whether an unlimited plan hides the amount row.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementPlanChargeData
import com.alnerel.myaccount.component.view.EmptyHeaderHolder
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.Statement
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.formatCostDefault
import com.alnerel.myaccount.utility.toMegabytes

internal class PlanCostPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<EmptyHeaderHolder, StatementPlanChargeData> {

    override fun present(view: EmptyHeaderHolder, model: StatementPlanChargeData) {
        // The device count is the number of plan lines and is passed twice, e.g. 3 lines gives
        // getDataPlanMultiLineTitle(3, title, 3).
        val numDevices = model.statementPlanData.lines.size
        val dataText = if (model.statementPlanData.planType == Statement.PlanType.UNLIMITED) {
            resourceProvider.strings.getDataPlanMultiLineTitle(
                numDevices,
                model.chargeInfoSummary.title,
                numDevices
            )
        } else {
            // For non-unlimited plans, positive usage is passed through toMegabytes and
            // ceilToCents. Zero or negative usage falls back to the same device-count title that
            // unlimited plans use.
            if (model.chargeInfoSummary.dataUsage > 0) {
                resourceProvider.strings.getStatementDataUsage(
                    model.chargeInfoSummary.title,
                    model.chargeInfoSummary.dataUsage.toMegabytes().ceilToCents()
                )
            } else {
                resourceProvider.strings.getDataPlanMultiLineTitle(
                    numDevices,
                    model.chargeInfoSummary.title,
                    numDevices
                )
            }
        }

        view.setThirdText(dataText)

        if (model.statementPlanData.planType != Statement.PlanType.UNLIMITED) {
            val cost = model.chargeInfoSummary.unitPrice
            // A missing unit price hides the first view instead of showing an empty price.
            if (cost != null) {
                view.showFirstView()
                // This when is an expression with no else, so it must cover every ChargeUnit, and
                // any new unit needs its own price string here.
                val costText = when (model.chargeInfoSummary.chargeUnit) {
                    Statement.ChargeUnit.MONTH -> resourceProvider.strings.getWholeNumberPricePerMonth(cost.toDouble())
                    Statement.ChargeUnit.GB -> resourceProvider.strings.getWholeNumberPricePerGb(cost.toDouble())
                }
                view.setFirstText(costText)
            } else {
                view.hideFirstView()
            }
        } else {
            view.hideFirstView()
        }

        // Do not show proration row for unlimited level 4 users.
        if (model.statementPlanData.planType != Statement.PlanType.UNLIMITED ||
            model.accountLevel != AccountInfo.Level.LEVEL_4
        ) {
            view.showSecondView()
            // The row is hidden only when the plan is unlimited and the account is level 4, e.g.
            // an unlimited level 3 account still sees it.
            val prorationText = model.chargeInfoSummary.chargeAmount.formatCostDefault(resourceProvider)
            view.setSecondText(formatCost(model.statementPlanData.isProrated, prorationText))
        } else {
            view.hideSecondView()
        }
    }

    /**
     * Returns the formatted cost unchanged unless the plan is prorated, in which case the cost is
     * embedded in the proration label.
     */
    private fun formatCost(isProrated: Boolean, costString: String): String {
        return if (isProrated) {
            resourceProvider.strings.getBillingStatementProrationCost(costString)
        } else {
            costString
        }
    }
}
