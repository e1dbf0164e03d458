/*
 * Fills a placeholder card with a line's days left in the billing cycle and its data overage,
 * showing or hiding each text slot depending on whether the model has a value for it.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.LineDataHeaderModel
import com.alnerel.myaccount.component.view.PlaceholderCard
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.toMegabytes

class ChargeAmountPresenter(private val resourceProvider: AppResourceProviders) :
        ComponentPresenter<PlaceholderCard, LineDataHeaderModel> {

    override fun present(view: PlaceholderCard, model: LineDataHeaderModel) {

        // A null cycleDaysLeft hides the primary slot; otherwise the same count is passed twice to
        // the string provider.
        model.cycleDaysLeft?.let { cycleDaysLeft ->

            view.showPrimary()
            view.setPrimaryText(resourceProvider.stringProvider.getDaysLeftInCycle(cycleDaysLeft, cycleDaysLeft))
        } ?: view.hidePrimary()

        // The comparison is exact, so any nonzero overage, including a negative one, is shown.
        if (model.dataOverage != 0.0) {
            view.showSecondary()
            view.setSecondaryText(resourceProvider.stringProvider.formatMegabytes(model.dataOverage.toMegabytes().ceilToCents()))
        } else {
            view.hideSecondary()
        }
    }
}
