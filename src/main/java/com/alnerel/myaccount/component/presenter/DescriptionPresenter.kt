/*
 * Shows a text pair's secondary text as the message of an empty card holder, and binds nothing
 * else from the model.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TextPairModel
import com.alnerel.myaccount.component.view.BaseEmptyCardHolder

class DescriptionPresenter: ComponentPresenter<BaseEmptyCardHolder, TextPairModel> {
    override fun present(view: BaseEmptyCardHolder, model: TextPairModel) {
        view.setMessageText(model.secondaryText)
    }
}
