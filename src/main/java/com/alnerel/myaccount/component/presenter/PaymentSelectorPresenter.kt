/*
 * Binds a CardSelectorData model to a CardSelectorBinder. It shows or hides the title, picks the
 * layout orientation, then binds the card list. Each card tap is tracked in analytics and posted
 * as a ComponentIdEvent through the componentEventManager. Unlike PaymentSelectorsPresenter, it
 * never calls selectCard.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.ADPPaymentSelectorSummary
import com.alnerel.myaccount.component.view.CardSelectorBinder
import com.alnerel.myaccount.screen.model.CardSelectorData
import com.alnerel.myaccount.utility.isNotNullOrEmpty

class PaymentSelectorPresenter(
    override val componentEventManager: ComponentEventManager,
    val analyticsDelegate: AnalyticsTracker
) : EventEmittingComponentPresenter<CardSelectorBinder, CardSelectorData> {

    override fun present(view: CardSelectorBinder, model: CardSelectorData) {
        if (model.title.isNotNullOrEmpty()) {
            view.showElement()
            view.setElementText(model.title)
        } else {
            view.hideElement()
        }
        // Every orientation value other than VERTICAL gets the horizontal layout.
        if (model.orientationType == ADPPaymentSelectorSummary.OrientationType.VERTICAL) {
            view.setVertical()
        } else {
            view.setHorizontal()
        }
        // On each tap the analytics attributes are tracked first, then the tapped card's id is
        // posted as an event.
        view.bindCards(model.selectorItems) { componentId, analyticsEventAttributes ->
            analyticsDelegate.trackAction(analyticsEventAttributes)
            componentEventManager.postEvent(ComponentIdEvent(componentId))
        }
    }
}
