/*
 * Fills a guideline item with promotion details and chooses between a trade-in layout and a
 * standard layout by promotion type. One substitution map, keyed by VALUE_TOTAL, feeds both the
 * template texts and the trade-in amount. Trade-in rows appear only when their source data is
 * complete.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.IntegratedTradeInSummary
import com.alnerel.myaccount.component.model.PromoDetailsSummary
import com.alnerel.myaccount.component.model.PromotionSummary
import com.alnerel.myaccount.component.view.GuidelineItem
import com.alnerel.myaccount.model.resolveFromTemplate
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution

internal class PromoDetailsPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<GuidelineItem, PromoDetailsSummary> {

    override fun present(view: GuidelineItem, model: PromoDetailsSummary) {
        val tradeInSummary = model.integratedTradeInDetails
        val tradeInDevice = tradeInSummary?.integratedTradeInDeviceSummary
        // Percentage promos substitute percentValue, and every other type, TRADEIN_PROMO included,
        // substitutes valueTotal, each in its toString form.
        val substitutionMap = when (model.type) {
            PromotionSummary.Type.EXTENDED_PROMO_PCT ->
                mapOf(Substitution.VALUE_TOTAL.key to model.percentValue.toString())
            else ->
                mapOf(Substitution.VALUE_TOTAL.key to model.valueTotal.toString())
        }

        view.setThirdDetailText(resolveFromTemplate(model.subtitle, substitutionMap))
        // The trade-in path hides the first row and always shows the fourth.
        if (model.type == PromotionSummary.Type.TRADEIN_PROMO) {
            view.hideFirstDetail()
            // process trade-in fields
            when {
                // The action row needs both the TIP program and an offer id, and is hidden
                // otherwise.
                tradeInSummary?.programSummary == IntegratedTradeInSummary.ProgramSummary.TIP &&
                        tradeInSummary.integratedTradeInOfferSummary?.id != null -> {
                    view.showFifthDetail()
                    view.setFifthDetailText(resourceProvider.strings.getTradeInActionLabel())
                    view.setOnClickBehavior {
                        intentLauncher.openTradeInDetails(
                            offerId = tradeInSummary.integratedTradeInOfferSummary!!.id,
                            displayName = model.displayName
                        )
                    }
                }
                else -> view.hideFifthDetail()
            }
            view.showFourthDetail()
            view.setFourthDetailText(resourceProvider.strings.formatAmount(
                Math.abs(substitutionMap.getValue(Substitution.VALUE_TOTAL.key).toDouble())
            ))

            // device information
            val make = tradeInDevice?.make
            val estimatedModel = tradeInDevice?.model
            val storage = tradeInDevice?.storage
            val imei = tradeInDevice?.imei

            when {
                // All four device fields must be non-empty, and these checks also smart-cast them
                // to non-null for getDetailText.
                make.isNullOrEmpty() ||
                        estimatedModel.isNullOrEmpty() ||
                        storage.isNullOrEmpty() ||
                        imei.isNullOrEmpty() -> view.hideSecondDetail()
                else -> {
                    view.showSecondDetail()
                    view.setSecondDetailText(
                        resourceProvider.strings.getDetailText(
                        make,
                        estimatedModel,
                        storage,
                        imei
                    ))
                }
            }
        } else {
            view.showFirstDetail()
            // A null or empty title hides the fourth row. Otherwise the title goes through the
            // same template map as the subtitle.
            if(model.title.isNullOrEmpty()){
                view.hideFourthDetail()
            } else {
                view.showFourthDetail()
                view.setFourthDetailText(resolveFromTemplate(model.title, substitutionMap))
            }
        }
    }
}
