/*
 * Fills an action card for the saved credit card and sends taps to the payment method screen. The
 * label's visibility reflects the card's state. The card text comes from a string resource built
 * from the card type and last four digits.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.CreditCardModel
import com.alnerel.myaccount.component.view.ActionCardView
import com.alnerel.myaccount.utility.IntentNavigator

class CreditCardPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ActionCardView, CreditCardModel> {

    override fun present(view: ActionCardView, model: CreditCardModel) {
        val card = model.creditCard
        // The label is shown when there is no card or the card has expired, and hidden only for a
        // present, unexpired card.
        when (card != null && !card.isExpired) {
            true -> view.hideLabel()
            false -> view.showLabel()
        }
        // Tapping logs clickUpdateCard and then opens the payment method screen, whatever state
        // the card is in.
        view.setClickAction {
            analyticsDelegate.trackAction("clickUpdateCard")
            intentLauncher.openPaymentMethod()
        }
        view.setCardText(
            resourceProvider.strings.getCardDetails(
                card?.type.toString(),
                card?.lastFour
            )
        )
    }
}
