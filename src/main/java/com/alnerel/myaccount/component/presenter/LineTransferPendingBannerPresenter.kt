/*
 * Binds a transfer-pending banner row: the title is styled through TextStylePresenter, and only
 * the model's first action, if any, fills and shows the banner and makes the row clickable.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.LineTransferDeviceBannerModel
import com.alnerel.myaccount.component.view.ClickableRowComponent
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.isNotNullOrEmpty

class LineTransferPendingBannerPresenter(
    private val analyticsDelegate: AnalyticsTracker,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val styleSpecPresenter: TextStylePresenter
) :
    ComponentPresenter<ClickableRowComponent, LineTransferDeviceBannerModel> {
    override fun present(
        view: ClickableRowComponent,
        model: LineTransferDeviceBannerModel
    ) {
        model.title?.let { styleSpecPresenter.bindText(it, view.wrapTitle()) }
        // From that action, analyticsEvent is the banner text, footnote is both the tracked action
        // and the dispatch tag, and headlineText is parsed as the deep link; with no actions
        // nothing more is bound here.
        model.actions?.firstOrNull()?.let { action ->
            view.setBannerText(action.analyticsEvent)
            view.showBanner()
            view.setItemClickBehavior {
                analyticsDelegate.trackAction(action.footnote)
                // The action is tracked on every click, but a deep link is dispatched only when
                // headlineText is non-empty.
                if (action.headlineText.isNotNullOrEmpty()) {
                    deepLinkEventBus.dispatch(
                        DeepLinkEvent(deepLink = DeepLink.fromUri(action.headlineText)),
                        action.footnote
                    )
                }
            }
        }
    }
}
