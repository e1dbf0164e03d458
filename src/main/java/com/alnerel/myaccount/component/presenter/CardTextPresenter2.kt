/*
 * Copies the text model's card item text into the plan detail binder's header, with no other view
 * changes.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.PlanDetailBinder

class CardTextPresenter2 : ComponentPresenter<PlanDetailBinder, TextModel> {

    override fun present(view: PlanDetailBinder, model: TextModel) {
        view.setHeaderText(model.cardItem.text)
    }
}
