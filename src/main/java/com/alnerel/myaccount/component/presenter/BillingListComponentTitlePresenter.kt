/*
 * Sets the title text in every case. When the model's showLink flag is true, it also shows the
 * title and makes a click open the historical statements; otherwise it hides the title.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.BillingListComponentTitleModel
import com.alnerel.myaccount.component.view.ClickableItem4
import com.alnerel.myaccount.utility.IntentNavigator

class BillingListComponentTitlePresenter(
        private val intentLauncher: IntentNavigator
) : ComponentPresenter<ClickableItem4, BillingListComponentTitleModel> {

    override fun present(view: ClickableItem4, model: BillingListComponentTitleModel) {
        view.setTitleText(model.title)
        if (model.showLink) {
            view.showTitle()
            view.setClickBehavior { intentLauncher.openHistoricalStatements() }
        } else {
            view.hideTitle()
        }
    }
}
