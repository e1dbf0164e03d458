/*
 * Presents a message card by wiring the model's click action onto the card, then styling the card
 * item text into the card's icon holder through the injected style presenter.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.MessageCard

class MessageCardPresenter(
    componentActionPresenter: ClickableComponentActionPresenter,
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<MessageCard, TextModel> {

    private val actionPresenter = componentActionPresenter

    override fun present(view: MessageCard, model: TextModel) {
        actionPresenter.setOnClickAction(model.onClickAction, view)
        styleSpecPresenter.bindText(model.cardItem, view.getIconHolder())
    }
}
