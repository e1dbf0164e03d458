/*
 * Fills an EmptyHeaderHolder from a PromotionSummary. The third text gets a fixed promotion title
 * and the second text gets a subtitle built from the formatted promotion value, and then the
 * second view is shown.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PromotionSummary
import com.alnerel.myaccount.component.view.EmptyHeaderHolder

class PromotionSummaryPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<EmptyHeaderHolder, PromotionSummary> {

    override fun present(view: EmptyHeaderHolder, model: PromotionSummary) {
        view.setThirdText(resourceProvider.stringProvider.getPromotionTitle())
        // A type other than percentage or dollar amount leaves the value null, and that null is
        // still passed to the subtitle formatter.
        val promoValue = when (model.type) {
            PromotionSummary.Type.PERCENTAGE -> resourceProvider.stringProvider.getPercentageValue(model.value)
            PromotionSummary.Type.DOLLAR_AMOUNT -> resourceProvider.stringProvider.getCost(model.value)
            else -> null
        }
        view.setSecondText(resourceProvider.stringProvider.getPromotionSubtitle(promoValue))
        view.showSecondView()
    }
}
