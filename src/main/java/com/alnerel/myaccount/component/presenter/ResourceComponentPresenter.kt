/*
 * Fills a statement-credit view from its model, putting the title in the second text slot and the
 * credit, formatted with the app resource provider, in the first.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementCredit
import com.alnerel.myaccount.component.view.StatementCreditsInfoView
import com.alnerel.myaccount.utility.formatAmount

class ResourceComponentPresenter(private val resourceProvider: AppResourceProviders) : ComponentPresenter<StatementCreditsInfoView, StatementCredit> {
    override fun present(view: StatementCreditsInfoView, model: StatementCredit) {
        view.setSecondText(model.title)
        // The view gets only this formatted string, never the raw credit value.
        val amount = formatAmount(model.credit, resourceProvider)
        view.setFirstText(amount)
    }
}
