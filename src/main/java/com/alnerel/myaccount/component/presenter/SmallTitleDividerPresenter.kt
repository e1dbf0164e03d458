/*
 * Sets the divider's click action every time, and styles the title onto the view's action
 * component only when the title has text.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TitledDividerModel
import com.alnerel.myaccount.component.view.SmallTitleDivider

class SmallTitleDividerPresenter(
    private val componentActionPresenter: ClickableComponentActionPresenter,
    private val styleSpecPresenter: TextStylePresenter) : ComponentPresenter<SmallTitleDivider, TitledDividerModel> {

    override fun present(view: SmallTitleDivider, model: TitledDividerModel) {
        componentActionPresenter.setOnClickAction(model.onClickAction, view)

        // A null title or null text leaves the action component's text as it was.
        if (model.titleCardItem?.text != null) {
            styleSpecPresenter.bindText(model.titleCardItem, view.actionComponent)
        }
    }
}
