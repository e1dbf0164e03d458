/*
 * Shows a statement header's plan subgroup name in the third view and hides the first two. The
 * string provider supplies the name for the basic, plus and premium subgroups.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.EmptyHeaderHolder
import com.alnerel.myaccount.component.model.StatementUnlimitedHeaderModel
import com.alnerel.myaccount.model.Statement

class PlanSubGroupPresenter(private val resourceProvider: AppResourceProviders) : ComponentPresenter<EmptyHeaderHolder, StatementUnlimitedHeaderModel> {
    override fun present(view: EmptyHeaderHolder, model: StatementUnlimitedHeaderModel) {
        // The text is cleared first, so any other subgroup value leaves an empty label instead of
        // text left over from an earlier bind.
        view.setThirdText("")
        view.hideFirstView(); view.hideSecondView()
        when (model.planSubgroup) {
            Statement.PlanSubGroup.BASIC -> view.setThirdText(resourceProvider.stringProvider.basicPlanName())
            Statement.PlanSubGroup.PLUS -> view.setThirdText(resourceProvider.stringProvider.plusPlanName())
            Statement.PlanSubGroup.PREMIUM -> view.setThirdText(resourceProvider.stringProvider.premiumPlanName())
            else -> {}
        }
        view.showThirdView()
    }
}
