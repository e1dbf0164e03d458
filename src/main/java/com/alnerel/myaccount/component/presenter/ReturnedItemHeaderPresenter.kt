/*
 * Renders the header of a returned item: brand and model as the title, color with optional
 * capacity as the tertiary text, and the amount as the secondary text. Taps are passed, with the
 * view and model, to one ExpandableToggle built on the same event manager that the presenter
 * exposes.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ReturnedItemSummary
import com.alnerel.myaccount.component.view.ExpandableHeader
import com.alnerel.myaccount.component.view.ExpandableToggle
import com.alnerel.myaccount.utility.formatAbsoluteAmountFloat

internal class ReturnedItemHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ExpandableHeader, ReturnedItemSummary> {

    /**
     * Built once per presenter from the constructor's event manager, so every header this
     * presenter renders shares this instance.
     */
    private val headerActions : ExpandableToggle = ExpandableToggle(componentEventManager)

    override fun present(view: ExpandableHeader, model: ReturnedItemSummary) {
        view.setTitle(resourceProvider.strings.getReturnedItemTitle(
            model.brand,
            model.model
        ))

        view.showTertiary()
        // A null or empty capacity leaves the color alone as the tertiary text, and the tertiary
        // row is shown in both cases.
        if (model.capacity.isNullOrEmpty()) {
            view.setTertiaryText(model.color)
        } else {
            view.setTertiaryText(resourceProvider.strings.getColorAndCapacityText(
                model.color,
                model.capacity
            ))
        }

        view.setSecondaryText(model.amount.formatAbsoluteAmountFloat(resourceProvider))
        view.setClickBehavior {
            headerActions.toggleAndNotify(view, model)
        }
    }
}
