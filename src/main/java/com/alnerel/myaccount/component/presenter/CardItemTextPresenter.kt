/*
 * Binds the model's title card item to the view's heading target through the shared
 * TextStylePresenter, and does nothing when the item or its text is null.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TitledDividerModel
import com.alnerel.myaccount.component.view.HeadingComponentView

class CardItemTextPresenter(
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<HeadingComponentView, TitledDividerModel> {
    override fun present(view: HeadingComponentView, model: TitledDividerModel) {
        val heading = model.titleCardItem
        if (heading?.text != null) {
            styleSpecPresenter.bindText(heading, view.getHeadingTarget())
        }
    }
}
