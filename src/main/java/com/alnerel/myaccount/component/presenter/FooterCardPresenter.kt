/*
 * Binds a footer card from a summary: an optional title, the first icon option and the first
 * action, each shown when present and hidden otherwise. The injected IconPresenter draws the icon
 * into the view's footer image, and the action click tracks an event and may dispatch a deep link.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.FooterSummary
import com.alnerel.myaccount.component.view.PlanOptionIconItem
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.isNotNullOrEmpty

internal class FooterCardPresenter(
        private val cardComponentIconPresenter: IconPresenter,
        private val deepLinkEventBus: DeepLinkEventDispatcher,
        private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<PlanOptionIconItem, FooterSummary> {

    override fun present(view: PlanOptionIconItem, model: FooterSummary) {
        // Shown first and hidden again below only when there is no icon option.
        view.showSecondView()

        // Only an explicit false resizes the image; a null value behaves like true.
        if (model.isIconCentered == false) {
            view.sizeFooterImage()
        }

        // Bind title
        model.text?.let {
            view.showThirdView()
            view.setThirdText(it)
        } ?: view.hideThirdView()

        // Bind image if it exists
        model.iconOptions?.firstOrNull()?.let {
            cardComponentIconPresenter.bindIcon(it, view.getFooterImage())
        } ?: view.hideSecondView()

        // Bind action if availible
        model.actions?.firstOrNull()?.let {
            view.setFirstText(it.analyticsEvent)
            view.showFirstView()
            view.setClickBehavior {
                analyticsDelegate.trackAction(it.footnote)
                // Tracking always runs; the deep link, parsed from headlineText and tagged with
                // footnote, is dispatched only when that value is non-empty.
                if (it.headlineText.isNotNullOrEmpty()) {
                    deepLinkEventBus.dispatch(DeepLinkEvent(DeepLink.fromUri(it.headlineText)), it.footnote)
                }
            }
        } ?: view.hideFirstView()
    }
}
