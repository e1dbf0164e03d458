/*
 * Sets a HeaderItem's primary text from the text of the model's card item and binds nothing else.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.HeaderItem

class TitleOnlyBannerPresenter : ComponentPresenter<HeaderItem, TextModel> {

    override fun present(view: HeaderItem, model: TextModel) {
        view.setPrimaryText(model.cardItem.text)
    }
}
