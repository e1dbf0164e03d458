/*
 * Presents one transaction as an expandable header, with the summary title, a cost string from
 * TransactionCostFormatter and small vertical title padding. Whether the header can expand depends
 * only on the summary having a subtitle. Expansion goes through one ExpandableToggle bound to the
 * shared ComponentEventManager.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionDetails
import com.alnerel.myaccount.component.view.ExpandableHeader
import com.alnerel.myaccount.component.view.ExpandableToggle

/**
 * Focuses on presenting a Single Transaction section
 */
class TransactionDetailItemPresenter(
        private val resourceProvider: AppResourceProviders,
        override val componentEventManager: ComponentEventManager)
    : EventEmittingComponentPresenter<ExpandableHeader, TransactionDetails> {

    /**
     * A single toggle per presenter instance, reused across every present call, so its state is
     * tied to the presenter and not to one model.
     */
    private val detailSection = ExpandableToggle(componentEventManager)

    override fun present(view: ExpandableHeader, model: TransactionDetails) {
        view.setTitle(model.transactionSummary.title)
        view.setSecondaryText(TransactionCostFormatter.getCostString(model.transactionSummary, resourceProvider))
        view.enable()
        view.setTitlePadding(0, resourceProvider.dimens.spacerHeightSmall(), 0, resourceProvider.dimens.spacerHeightSmall())
        // With no subtitle, the header is not clickable, uses the secondary label color and hides
        // its secondary text.
        if (model.transactionSummary.subtitle.isNullOrEmpty()) {
            view.disableClick()
            view.setPrimaryTextColor(resourceProvider.colors.secondaryLabelColor())
            view.hideSecondary()
        } else {
            // When the model's view state is already expanded, one toggle call brings the view
            // into line before the click handler is attached.
            if (model.viewState.isExpanded()) detailSection.toggle(view)
            view.enableClick()
            view.setPrimaryTextColor(resourceProvider.colors.linkColor())
            view.showSecondary()
            // A tap flips the section and notifies listeners through the event manager, passing
            // the model.
            view.setClickBehavior { detailSection.toggleAndNotify(view, model) }
        }
    }
}
