/*
 * Applies a plain text model to a padded text item: a style id, gravity taken from the alignment,
 * and the content. Padding is applied only when the model has a value.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.PlainTextModel
import com.alnerel.myaccount.component.view.PaddingTextItem

class TextStylePresenter2 : ComponentPresenter<PaddingTextItem, PlainTextModel> {
    override fun present(view: PaddingTextItem, model: PlainTextModel) {
        with(view) {
            setTextStyle(model.style.styleId)
            setTextGravity(model.alignment.gravity)
            setFirstText(model.content)
            // Without padding, the item keeps its current padding; when present, the value is
            // converted with toInt() before it is applied.
            model.padding?.let {
                setItemPadding(it.toInt())
            }
        }
    }
}
