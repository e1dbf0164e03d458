/*
 * Puts a usage label model's label into the primary text of a PlanItemBinderAlt; no other slot of
 * the view is touched.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DetailedUsageLabelModel
import com.alnerel.myaccount.component.view.PlanItemBinderAlt

class SingleValuePresenter(private val resourceProvider: AppResourceProviders) :
    ComponentPresenter<PlanItemBinderAlt, DetailedUsageLabelModel> {

    override fun present(view: PlanItemBinderAlt, model: DetailedUsageLabelModel) {
        view.setPrimaryText(model.label)
    }
}
