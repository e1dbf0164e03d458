package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DetailBulletSummary
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.component.view.DetailBulletView
import com.alnerel.myaccount.utility.ActionOpener
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.withBulletPoint

/**
 * [ComponentPresenter] implementation for a view which uses [TextStylePresenter] to bind optional data,
 * along with an [Action], and [Icon] if provided. Called with an empty [DetailBulletSummary] that
 * contains no data, will render a blank view.
 *
 * @param resourceProvider a utility for getting application resources.
 * @param cardComponentIconPresenter a presenter for icons.
 * @param styleSpecPresenter an instance of an [ComponentPresenter] which will apply a style to the card's text.
 * @param componentActionPresenter an presenter for handling actions via a click event.
 * @param analyticsDelegate an analytics delegate.
 * @param deepLinkEventBus an event bus that can handle deep linking, if applicable.
 * @param intentLauncher: Utility which creates and launches new Intents.
 */
class DetailBulletPresenter(
        private val resourceProvider: AppResourceProviders,
        private val cardComponentIconPresenter: IconPresenter,
        private val componentActionPresenter: ClickableComponentActionPresenter,
        private val analyticsDelegate: AnalyticsTracker,
        private val deepLinkEventBus: DeepLinkEventDispatcher,
        private val intentLauncher: IntentNavigator,
        private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<DetailBulletView, DetailBulletSummary> {

    /**
     * Picks one of four layouts from which of text, subtitle, action and icon are present. It then
     * sets the first text holder's final visibility.
     */
    override fun present(
            view: DetailBulletView,
            model: DetailBulletSummary
    ) {
        with(model) {
            componentActionPresenter.setOnClickAction(onClickAction, view)
            view.reset()

            // Prefer a centered icon, otherwise fall back to the first one
            val icon = model.iconOptions?.firstOrNull {
                it.alignment == Icon.Alignment.CENTER
            } ?: model.iconOptions?.firstOrNull()
            if (icon != null) {
                cardComponentIconPresenter.bindIcon(icon, view.iconHolder)
            } else {
                view.hideFirstElement()
            }

            // With neither text nor subtitle, only the action is rendered, as a link. A null
            // action leaves the reset view with nothing bound.
            if (titleCardItem.text.isNullOrEmpty() && subtitleCardItem?.text.isNullOrEmpty()) {
                action?.apply {
                    with(view) {
                        useDefaultTextStyle()
                        useDefaultSpacing()
                        hideSecondElement()
                    }
                    val description = description
                    // analyticsEvent holds the full sentence, split around the first occurrence of
                    // description. For example, "Tap here to pay" with "here" gives "Tap ", "here"
                    // and " to pay". If description is absent, both halves are the whole string.
                    if (textSpec != null && description != null) {
                        styleSpecPresenter.bindSpannableText(
                                textSpec,
                                LinkifiedTextModel(analyticsEvent.substringBefore(description), description,
                                        analyticsEvent.substringAfter(description), resourceProvider.colors.irisBlueColor()),
                                view.secondTextHolder
                        )
                    } else if (description != null) {
                        view.setFirstLinkifiedText(LinkifiedTextModel(analyticsEvent.substringBefore(description), description,
                                analyticsEvent.substringAfter(description), resourceProvider.colors.irisBlueColor()))
                    }
                    // On click, the footnote is tracked first. A deep link is dispatched only when
                    // headlineText is non-empty, and then the action is opened.
                    view.setFirstClickBehavior {
                        analyticsDelegate.trackAction(action!!.footnote)
                        action?.headlineText?.apply {
                            if (isNotEmpty()) {
                                deepLinkEventBus.dispatch(
                                        DeepLinkEvent(DeepLink.fromUri(action!!.headlineText)),
                                        action!!.footnote
                                )
                            }
                        }
                        ActionOpener.open(action, intentLauncher)
                    }
                }
            } else if (subtitleCardItem?.text.isNullOrBlank() && icon == null) {
                // The model's text is a plain String, so the bulleted version, whose span draws
                // the bullet, is set on the view after the text is bound.
                val bulletedText = titleCardItem.text?.withBulletPoint(
                        resourceProvider,
                        resourceProvider.dimens.gapWidth15,
                        resourceProvider.colors.colorBulletGreyColor(),
                        resourceProvider.dimens.radius3,
                        true
                )
                view.useBulletTextStyle()
                view.useBulletSpacing()
                view.resetPadding()
                view.resetLayoutMargins()
                styleSpecPresenter.bindText(titleCardItem, view.secondTextHolder)
                bulletedText?.let { view.secondTextHolder.setPlainText(it) }
            } else if (titleCardItem.text.isNullOrEmpty() || action?.description.isNullOrEmpty()) {
                with(view) {
                    useDefaultTextStyle()
                    useDefaultSpacing()
                    styleSpecPresenter.bindText(titleCardItem, view.secondTextHolder)
                }
            } else {
                // Text and description are both present here. The description becomes the second
                // link, and the text is bound afterwards to the same holder.
                action?.apply {
                    with(view) {
                        useDefaultTextStyle()
                        useDefaultSpacing()
                        showSecondElement()
                    }
                    description?.apply {
                        view.setSecondLinkifiedText(LinkifiedTextModel(analyticsEvent.substringBefore(this),
                                this, analyticsEvent.substringAfter(this),
                                resourceProvider.colors.irisBlueColor()))
                    }
                    view.setSecondClickBehavior {
                        analyticsDelegate.trackAction(action!!.footnote)
                        action?.headlineText?.apply {
                            if (isNotEmpty()) {
                                deepLinkEventBus.dispatch(
                                        DeepLinkEvent(DeepLink.fromUri(action!!.headlineText)),
                                        action!!.footnote
                                )
                            }
                        }
                        ActionOpener.open(action, intentLauncher)
                    }
                    styleSpecPresenter.bindText(titleCardItem, view.secondTextHolder)
                }
            }
            // Runs after every branch and decides the first holder's final visibility. It can
            // re-show a holder hidden above, for example when the action has a description.
            if (subtitleCardItem?.text.orEmpty().isNotEmpty()) {
                view.showSecondElement()
                styleSpecPresenter.bindText(subtitleCardItem!!, view.firstTextHolder)
            } else if (action?.description.orEmpty().isNotEmpty()) {
                view.showSecondElement()
            } else {
                view.hideSecondElement()
            }
        }
    }
}
