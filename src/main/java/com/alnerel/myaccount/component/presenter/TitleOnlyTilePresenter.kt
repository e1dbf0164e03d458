/*
 * Shows the text of the model's card item as the value text of an EmptyDetailHolder, with nothing
 * else bound.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.EmptyDetailHolder

class TitleOnlyTilePresenter : ComponentPresenter<EmptyDetailHolder, TextModel> {

    override fun present(view: EmptyDetailHolder, model: TextModel) {
        view.setValueText(model.cardItem.text)
    }
}
