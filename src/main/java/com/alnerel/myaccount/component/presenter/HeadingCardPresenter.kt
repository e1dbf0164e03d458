/*
 * Binds a TextModel onto a HeadingCard by wiring its click action and setting the first text from
 * the card item. Padding is applied only when the model supplies it, so a null value leaves the
 * view's current padding.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.view.HeadingCard

class HeadingCardPresenter(
    private val componentActionPresenter: ClickableComponentActionPresenter
) : ComponentPresenter<HeadingCard, TextModel> {

    override fun present(view: HeadingCard, model: TextModel) {
        componentActionPresenter.setOnClickAction(model.onClickAction, view)

        view.setFirstText(model.cardItem.text)

        model.paddingTop?.let(view::setTopPadding)
        model.paddingBottom?.let(view::setBottomPadding)
    }
}
