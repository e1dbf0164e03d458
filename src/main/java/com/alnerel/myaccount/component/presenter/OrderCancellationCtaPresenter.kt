/*
 * Sets up an action row that submits an order cancellation, driven only by the cancellation
 * status. While the status is IN_PROGRESS the row shows a spinner with clicks off and no action
 * link. Any other status shows a cancel link that posts a cancel-order event through the shared
 * event manager.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.ActionRowComponent
import com.alnerel.myaccount.screen.model.CancellationStatus

class OrderCancellationCtaPresenter(
    private val resourceProvider: AppResourceProviders,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ActionRowComponent, CancellationStatus> {

    override fun present(view: ActionRowComponent, model: CancellationStatus) {
        view.hideSecondaryView()
        view.setTitleText(resourceProvider.strings.getSubmit())
        view.setDismissBehavior {
            componentEventManager.postEvent(NoOpComponentEvent())
        }
        // Only IN_PROGRESS locks the row, so every other status, including a finished or failed
        // one, leaves the cancel action available again.
        if (model == CancellationStatus.IN_PROGRESS) {
            view.showSpinner()
            view.disableClicks()
            view.hideActionLink()
        } else {
            view.setActionClickListener {
                componentEventManager.postEvent(CancelOrderEvent())
            }
            view.hideSpinnerAndStop()
            view.enableClicks()
            view.setActionText(resourceProvider.strings.getCancel())
            view.showActionLink()
        }
    }

}
