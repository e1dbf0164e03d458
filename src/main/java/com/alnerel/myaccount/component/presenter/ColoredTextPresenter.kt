/*
 * Binds a text model to a text item, showing the card item's text when it has one and always
 * painting it in the secondary label color.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.TextItemBinder

class ColoredTextPresenter(
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<TextItemBinder, TextModel> {

    override fun present(view: TextItemBinder, model: TextModel) {
        // Cleared first, so when the card item's text is null the view shows nothing rather than
        // text from an earlier bind.
        view.clearText()
        model.cardItem.text?.let {
            view.setText(it)
        }
        val colors = resourceProvider.colors
        view.setTextColor(colors.secondaryLabelColor)
    }
}
