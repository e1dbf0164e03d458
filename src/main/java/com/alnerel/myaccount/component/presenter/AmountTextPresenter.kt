/*
 * Binds a statement credit to an empty plan item, with the title as the second text and the
 * credit, formatted by the app's string resources, as the first.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementCredit
import com.alnerel.myaccount.component.view.EmptyPlanItem

class AmountTextPresenter(
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<EmptyPlanItem, StatementCredit> {

    override fun present(view: EmptyPlanItem, model: StatementCredit) {
        view.setSecondText(model.title)

        // The credit goes through getCreditsAmount, the same formatter OrderChargeSummaryPrice
        // uses for returns.
        resourceProvider.strings.getCreditsAmount(model.credit).let {
            view.setFirstText(it)
        }
    }
}
