/*
 * Copies the text of the model's card item straight into the first text of an EmptyItemView, with
 * no style applied.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.EmptyItemView

class ValueTextPresenter : ComponentPresenter<EmptyItemView, TextModel> {
    override fun present(view: EmptyItemView, model: TextModel) {
        view.setFirstText(model.cardItem.text)
    }
}
