/*
 * Shows or hides a "learn more" item based on how many active lines a billing model reports,
 * counting unlimited and btg lines together. present picks a description for the total, and
 * presentTitleDescriptionCta fills the first and second text views and wires a click that tracks
 * the tap and opens a learn-more page.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.ClickableItemView
import com.alnerel.myaccount.model.Homepage
import com.alnerel.myaccount.screen.model.BillingPricingContentModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator

internal class BillingPricingContentPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker,
    private val userSettingsManager: UserSettingsManager
): ComponentPresenter<ClickableItemView, BillingPricingContentModel> {
    override fun present(view: ClickableItemView, model: BillingPricingContentModel) {
        // Branches are checked in order. With unlimited 0 and btg 5, the first branch clears the
        // view even though the total is 5. With unlimited 3 and btg 1, the total of 4 takes the
        // 2..4 branch. A total above 10 falls to the else branch.
        when {
            ((model.unlimitedLinesCount + model.btgLinesCount) == 1
                    || model.unlimitedLinesCount == 0)  -> clearView(view)
            (2 .. 4).contains(model.unlimitedLinesCount + model.btgLinesCount)
                -> presentTitleDescriptionCta(view, resourceProvider.stringProvider.getMultiLineActiveLinesDescription24())
            (5 .. 10).contains(model.unlimitedLinesCount + model.btgLinesCount)
                -> presentTitleDescriptionCta(view, resourceProvider.stringProvider.getMultiLineActiveLinesDescription510())
            else -> clearView(view)
        }

        // This runs after every branch, including the cleared ones, with the same total passed as
        // both arguments.
        view.setThirdText(resourceProvider.stringProvider.activeLinesCountText(model.unlimitedLinesCount + model.btgLinesCount, model.unlimitedLinesCount + model.btgLinesCount))
    }

    private fun presentTitleDescriptionCta(view: ClickableItemView, description: String) {
        // The third view is hidden here too, so every branch of present leaves it hidden.
        view.hideThirdView()
        view.showSecondView()
        view.showFirstView()
        view.setSecondText(description)
        view.setFirstText(resourceProvider.stringProvider.learnMoreLinkText)
        view.bindClick {
            analyticsDelegate.trackAction("linkUrl")
            // The commercial check runs at tap time, not when the item is bound.
            if(userSettingsManager.isCommercialUser()) {
                intentLauncher.openWebUriKey(Homepage.LEARN_MORE_NON_XM_CUSTOMER_BUSINESS.key)
            } else {
                intentLauncher.openWebUriKey(Homepage.LEARN_MORE_NON_XM_CUSTOMER.key)
            }
        }
    }

    /**
     * Hides all three views, so the item shows no text or link.
     */
    private fun clearView(view: ClickableItemView) {
        view.hideThirdView()
        view.hideSecondView()
        view.hideFirstView()
    }
}
