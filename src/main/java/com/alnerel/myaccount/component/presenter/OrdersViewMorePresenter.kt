package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.view.PrimaryButtonBinder

/**
 * Shows the view-more button. A click records the action, then posts an EmptyComponentEvent, which
 * the billing screen takes as view more. The model is not read.
 */
class OrdersViewMorePresenter(
    override val componentEventManager: ComponentEventManager,
    val analyticsDelegate: AnalyticsTracker,
) : EventEmittingComponentPresenter<PrimaryButtonBinder, ComponentModel> {

    override fun present(view: PrimaryButtonBinder, model: ComponentModel) {
        view.setOnPrimaryClick {
            analyticsDelegate.trackAction("clickViewMore")
            componentEventManager.postEvent(EmptyComponentEvent())
        }
    }
}
