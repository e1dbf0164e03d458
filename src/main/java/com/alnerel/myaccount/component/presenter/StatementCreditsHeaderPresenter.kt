/*
 * Binds the expandable statement credits header. It sums all credit amounts into one total and
 * words the title and amount either as credits or as a credit reversal. It also decides whether
 * the header can expand. Expansion goes through one ExpandableToggle built from the same event
 * manager and kept for the presenter's lifetime.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementCreditsModel
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.view.ExpandableHeader
import com.alnerel.myaccount.component.view.ExpandableToggle

class StatementCreditsHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ExpandableHeader, StatementCreditsModel> {

    private val headerPresenter = ExpandableToggle(componentEventManager)

    override fun present(view: ExpandableHeader, model: StatementCreditsModel) {
        with(view) {
            enable()

            setTitlePadding(0, resourceProvider.dimens.spacerHeightSmall(), 0, resourceProvider.dimens.spacerHeightSmall())

            // When credits is null, only enabling and padding happen; no title or amount is set.
            model.credits?.let { creditsList ->
                var totalBalance = 0.0
                creditsList.forEach { credit ->
                    totalBalance += credit.credit
                }

                // One CREDIT entry is enough to word the whole total as credits: entries of 5.0
                // and 7.5 where only the first is CREDIT show the credits title with 12.5.
                val isCreditType = creditsList.any { credit ->
                    credit.creditType == TransactionSummary.Type.CREDIT
                }

                if (isCreditType) {
                    val title = resourceProvider.strings.getCredits()
                    setTitle(title)
                    setSecondaryText(resourceProvider.strings.getCreditsAmount(totalBalance))
                } else {
                    val title = resourceProvider.strings.getCreditReversal()
                    setTitle(title)
                    setSecondaryText(resourceProvider.strings.formatCreditReversalAmount(totalBalance))
                }

                // A single entry with an empty title leaves nothing to expand, so the header is
                // grey and not clickable. An empty list takes the else branch and shows a
                // clickable credit reversal of 0.0.
                if (creditsList.size == 1 && creditsList.last().title.isEmpty()) {
                    disableClick()
                    setPrimaryTextColor(resourceProvider.colors.coolGrey13Color())
                    hideSecondary()
                } else {
                    enableClick()
                    setPrimaryTextColor(resourceProvider.colors.blueSkyColor())
                    showSecondary()
                    setClickBehavior {
                        headerPresenter.toggleAndNotify(this, model)
                    }
                }
            }
        }
    }
}
