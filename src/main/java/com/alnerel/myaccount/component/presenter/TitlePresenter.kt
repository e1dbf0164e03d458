/*
 * Sets the title text of an EmptyStateItem from a statement section header model, with no other
 * view changes.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.StatementSectionHeaderModel
import com.alnerel.myaccount.component.view.EmptyStateItem

internal class TitlePresenter : ComponentPresenter<EmptyStateItem, StatementSectionHeaderModel> {

    override fun present(view: EmptyStateItem, model: StatementSectionHeaderModel) {
        view.setTitleText(model.title)
    }
}
