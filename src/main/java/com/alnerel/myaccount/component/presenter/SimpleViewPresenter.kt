package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.PlaceholderItem

class SimpleViewPresenter : ComponentPresenter<PlaceholderItem, TextModel> {

    /**
     * Only the text is bound here. No other field of the model reaches the view.
     */
    override fun present(view: PlaceholderItem, model: TextModel) {
        view.setFirstText(model.cardItem.text)
    }
}
