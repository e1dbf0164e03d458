/*
 * Fills an ActionsComponent with a return's outcome: a success icon, an optional dated credited or
 * charged line, the formatted amount and a fixed disclaimer, and then makes the actions visible.
 * The return order summary's isCredited flag chooses both the date wording and the amount
 * formatting.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.ActionsComponent
import com.alnerel.myaccount.screen.model.ReturnDetailsModel
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatCostOrCredited

internal class ReturnDetailsPresenter3(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<ActionsComponent, ReturnDetailsModel.NextGenModel> {

    override fun present(view: ActionsComponent, model: ReturnDetailsModel.NextGenModel) {
        view.setIconDrawable(resourceProvider.drawables.getSuccessIcon())
        model.returnOrderSummary.let {
            // Without a date the due-date text is never set, so a reused view keeps its previous
            // value. The date goes through dateStringToMonthDay before being placed into the
            // credited or charged template.
            it.date?.let { date ->
                val formattedDate = date.dateStringToMonthDay()
                val dateText = if (it.isCredited) {
                    resourceProvider.strings.getReturnDateCredited(formattedDate)
                } else {
                    resourceProvider.strings.getReturnDateCharged(formattedDate)
                }
                view.setDueDateText(dateText)
            }
            view.setAmountText(
                it.amount.formatCostOrCredited(
                    resourceProvider,
                    it.isCredited
                )
            )
        }

        view.setDisclaimerText(resourceProvider.strings.getReturnDisclaimer())
        // Actions are shown on every call, whatever the model holds.
        view.showActions()
    }
}
