/*
 * Sets the title of a PlaceholderItem2 from the model's card item text, with no other view changes
 * or conditions.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.PlaceholderItem2

internal class ItemTextPresenter : ComponentPresenter<PlaceholderItem2, TextModel> {

    override fun present(view: PlaceholderItem2, model: TextModel) {
        view.setTitleText(model.cardItem.text)
    }
}
