/*
 * Adds a single styled button to a ButtonListComponent from a ButtonModel.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.ButtonModel
import com.alnerel.myaccount.component.view.ButtonListComponent

internal class StyledItemPresenter : ComponentPresenter<ButtonListComponent, ButtonModel> {

    override fun present(view: ButtonListComponent, model: ButtonModel) {
        // hasButtons stops a repeat bind from adding a second button, and a null content, click
        // behavior or style id returns without adding one.
        if (!view.hasButtons()) {
            view.addButton(model.content ?: return, model.clickBehavior ?: return, model.style?.styleId ?: return)
        }
    }
}
