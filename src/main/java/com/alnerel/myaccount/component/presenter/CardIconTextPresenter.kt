/*
 * Fills a placeholder row from a price-list header model. The title text comes from the model,
 * while the icon is a fixed drawable taken from the resource provider.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.UnlimitedPriceListHeaderModel
import com.alnerel.myaccount.component.view.PlaceholderRowHolder

class CardIconTextPresenter(private val resourceProvider: AppResourceProviders) :
        ComponentPresenter<PlaceholderRowHolder, UnlimitedPriceListHeaderModel> {

    override fun present(view: PlaceholderRowHolder, model: UnlimitedPriceListHeaderModel) {
        // A null titleCardItem passes null text on to the view.
        view.setTitleText(model.titleCardItem?.text)

        val drawableProvider = resourceProvider.drawables
        // The icon does not depend on the model.
        view.setIconDrawable(drawableProvider.unlimitedIcon)

    }
}
