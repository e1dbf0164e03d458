/*
 * Puts the model's card item text into a BlankComponent2 as its label text; no other field of the
 * view is touched.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.BlankComponent2

class TitleOnlyCardPresenter : ComponentPresenter<BlankComponent2, TextModel> {

    override fun present(view: BlankComponent2, model: TextModel) {
        with(view) {
            setLabelText(model.cardItem.text)
        }
    }
}
