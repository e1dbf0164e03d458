/*
 * Chooses how to build a CardListPresenter from the concrete model type. Shared data plan
 * summaries get an in-use flag and a progress ring presenter, while announcement summaries,
 * default models and null get a plain presenter. Any other type is rejected with an exception. In
 * every case the model's visibility is passed as the subComponentsAllowed argument.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.CardListModel
import com.alnerel.myaccount.component.model.SharedDataPlanSummary
import com.alnerel.myaccount.component.presenter.ProgressRingCardPresenter
import com.alnerel.myaccount.component.presenter.TextStylePresenter
import com.alnerel.myaccount.screen.model.DefaultCardListModel

class CardListPresenterFactory(
    private val cardComponentFactory: CardComponentMapper,
    private val componentEventManager: ComponentEventManager,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val styleSpecPresenter: TextStylePresenter
) {
    fun createPresenter(data: CardListModel?): CardListPresenter {
        // When data is null this falls back to true.
        val isVisible = data?.isVisible ?: true
        when (data) {
            is SharedDataPlanSummary -> {
                // True only for the INELIGIBLE_IN_USE status; every other status gives false.
                val isInUse =
                    data.eligibilityStatus == SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_IN_USE
                return CardListPresenter(
                    data,
                    isInUse,
                    isVisible,
                    cardComponentFactory,
                    componentEventManager,
                    resourceProvider,
                    analyticsDelegate
                ).apply {
                    // Set through apply after construction, which works because present reads
                    // presenters only when it runs.
                    presenters = mapOf(
                        Card.Type.PROGRESS_RING_NUMERIC to ProgressRingCardPresenter(
                            styleSpecPresenter
                        )
                    )
                }
            }
            is AnnouncementSummary, is DefaultCardListModel, null -> {
                // A null model also lands here, giving a presenter that posts an error event when
                // present is called.
                return CardListPresenter(
                    data,
                    false,
                    isVisible,
                    cardComponentFactory,
                    componentEventManager,
                    resourceProvider,
                    analyticsDelegate
                )
            }
            else -> {
                // data is non-null here because null is matched by the branch above, so its class
                // name can be read.
                throw IllegalArgumentException("CardListPresenterFactory can't create a presenter from type ${data::class.java.name}")
            }
        }
    }
}
