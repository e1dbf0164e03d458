/*
 * Copies a NavigationTab's label id and icon id onto an IconTextBinder, label first, without any
 * conversion or condition.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.NavigationTab
import com.alnerel.myaccount.component.view.IconTextBinder

class NavigationTabPresenter : ComponentPresenter<IconTextBinder, NavigationTab> {
    override fun present(view: IconTextBinder, model: NavigationTab) {
        view.setLabel(model.labelId)
        view.setIcon(model.iconId)
    }
}
