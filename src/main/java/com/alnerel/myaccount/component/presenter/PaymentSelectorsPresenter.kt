/*
 * Binds the title, orientation and card list the same way as PaymentSelectorPresenter, and also
 * keeps one selected card. A tap highlights that card and stores its id in model.selectedItemId.
 * After binding, the stored id is selected again, so presenting the same model again restores the
 * highlight.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.ADPPaymentSelectorSummary
import com.alnerel.myaccount.component.view.CardSelectorBinder
import com.alnerel.myaccount.screen.model.CardSelectorData
import com.alnerel.myaccount.utility.isNotNullOrEmpty

class PaymentSelectorsPresenter(
    private val analyticsDelegate: AnalyticsTracker,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<CardSelectorBinder, CardSelectorData> {

    override fun present(view: CardSelectorBinder, model: CardSelectorData) {

        if (model.title.isNotNullOrEmpty()) {
            view.showElement()
            view.setElementText(model.title)
        } else {
            view.hideElement()
        }

        if (model.orientationType == ADPPaymentSelectorSummary.OrientationType.VERTICAL) {
            view.setVertical()
        } else {
            view.setHorizontal()
        }

        view.bindCards(model.selectorItems) { componentId, analyticsEventAttributes ->
            analyticsDelegate.trackAction(analyticsEventAttributes)
            componentEventManager.postEvent(ComponentIdEvent(componentId))
            view.selectCard(componentId)
            // Writing the id back into the model is what lets a later present() call with the same
            // model restore this choice.
            model.selectedItemId = componentId
        }

        // Runs after bindCards. Before any tap, this applies whatever selectedItemId the model
        // arrived with.
        view.selectCard(model.selectedItemId)
    }
}
