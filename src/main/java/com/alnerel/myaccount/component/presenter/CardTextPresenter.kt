/*
 * Binds a Card's title and subtitle text into a LoadingItem, showing the primary line only when a
 * subtitle exists.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.view.LoadingItem
import com.alnerel.myaccount.utility.IntentNavigator

internal class CardTextPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<LoadingItem, Card> {

    override fun present(view: LoadingItem, model: Card) {
        view.setSecondaryText(model.titleCardItem?.text)
        // A missing subtitle item, a null text and an empty string all hide the primary line,
        // while the secondary text is set even when null.
        if (model.subtitleCardItem?.text.isNullOrEmpty()) {
            view.hidePrimary()
        } else {
            view.showPrimary()
            view.setPrimaryText(model.subtitleCardItem?.text)
        }
    }
}
