/*
 * Binds a card component from a payment method information model, using the text and icon
 * presenters for the title, subtitle and icon. Only the first action is wired, and its click may
 * dispatch a deep link event before the action is opened.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.PaymentMethodInformationCardModel
import com.alnerel.myaccount.component.view.CardComponent
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.ActionOpener

class PaymentMethodInformationPresenter(
    private val intentLauncher: IntentNavigator,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val cardComponentIconPresenter: IconPresenter,
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<CardComponent, PaymentMethodInformationCardModel> {

    override fun present(
        view: CardComponent,
        model: PaymentMethodInformationCardModel
    ) {
        model.titleCardItem?.let { styleSpecPresenter.bindText(it, view.getTitleWrapper()) }
        model.subtitleCardItem?.let {
            styleSpecPresenter.bindText(it, view.getSubtitleWrapper())
        }
        view.showDetail()

        // Prefers the first icon with CENTER alignment and falls back to the first icon of any
        // alignment. With no icons, the detail area shown just above is hidden again.
        val icon = model.iconOptions?.firstOrNull { it.alignment == Icon.Alignment.CENTER }
            ?: model.iconOptions?.firstOrNull()

        icon?.let { cardComponentIconPresenter.bindIcon(it, view.getPrimaryWrapper()) }
            ?: view.hideDetail()

        // When the action list is null or empty, neither the detail text nor any click behavior is
        // set.
        model.actions?.firstOrNull()?.let { action ->
                view.setDetailText(action.analyticsEvent)
                view.setClickBehavior {
                    // A non-empty headlineText is parsed as a deep link URI and dispatched
                    // together with the footnote. ActionOpener.open runs in both cases.
                    if (action.headlineText.isNotEmpty()) {
                        deepLinkEventBus.dispatch(DeepLinkEvent(DeepLink.fromUri(action.headlineText)),action.footnote)
                    }
                    ActionOpener.open(action, intentLauncher)
                }
            }
    }
}
