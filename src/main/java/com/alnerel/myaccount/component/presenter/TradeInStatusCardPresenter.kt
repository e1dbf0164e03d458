/*
 * Shows a trade-in status card only for a rejected device: a fixed rejection-reason heading, the
 * model's rejection reason below it, and a tap that opens the reject-reason screen. Every other
 * status hides the card.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceTradeInSummary.Status
import com.alnerel.myaccount.component.model.TradeInStatusCardModel
import com.alnerel.myaccount.component.view.HiddenClickItem
import com.alnerel.myaccount.utility.IntentNavigator

/**
 * Presenter for a Tradein status card
 */
class TradeInStatusCardPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator) : ComponentPresenter<HiddenClickItem, TradeInStatusCardModel> {

    override fun present(view: HiddenClickItem, model: TradeInStatusCardModel) {

        when (model.status) {
            Status.REJECTED -> {
                view.setFirstText(resourceProvider.stringProvider.getTradeInRejectionReasonMsg())
                view.setSecondText(model.rejectionReason)
                // The rejection reason, tracking number and display name are passed together so
                // the reject-reason screen can show them without reloading.
                view.setClickBehavior {
                    intentLauncher.openTradeInRejectReason(
                            model.rejectionReason,
                            model.trackingNumber,
                            model.displayName)
                }
            }

            else -> view.hide()
        }
    }
}
