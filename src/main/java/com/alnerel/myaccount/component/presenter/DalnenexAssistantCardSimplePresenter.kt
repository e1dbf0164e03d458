package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.DataIncludedInfoView

/**
 * Display only: it shows the card item's text as value text and sets no click behavior.
 */
class DalnenexAssistantCardSimplePresenter : ComponentPresenter<DataIncludedInfoView, TextModel> {

    override fun present(view: DataIncludedInfoView, model: TextModel) {
        view.setValueText(model.cardItem.text)
    }
}
