/*
 * Makes a PrimaryButtonBinder act as a view-more button. present installs a click handler that
 * records a clickViewMore action and then posts an EmptyComponentEvent2 through
 * componentEventManager. The model is never read, and nothing is tracked or posted until the
 * button is clicked.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.view.PrimaryButtonBinder
import analytics.AnalyticsTracker

class TransactionsViewMorePresenter(
        override val componentEventManager: ComponentEventManager,
        val analyticsDelegate: AnalyticsTracker
) : EventEmittingComponentPresenter<PrimaryButtonBinder, ComponentModel> {

    override fun present(view: PrimaryButtonBinder, model: ComponentModel) {
        val onViewMoreClick: (() -> Unit) = {
            analyticsDelegate.trackAction("clickViewMore")
            componentEventManager.postEvent(EmptyComponentEvent2())
        }
        view.setOnPrimaryClick(onViewMoreClick)
    }
}
