/*
 * Binds an ActionCardModel onto an ActionButton view: it sets the background color and the
 * optional link and title elements, then picks one of eight display variants from the model's
 * style. Each variant shows a single element, hides the other seven and fills it with the model's
 * analyticsEvent text. Every variant but BUTTON_PRIMARY_DISABLED wires a click handler, and most
 * set or clear an icon from secondaryText. Click handlers record model.footnote with the analytics
 * tracker, in most variants post a DeepLinkEvent built from model.headlineText through the
 * component event manager, and then hand the model to ActionOpener.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.ActionCardModel
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.component.view.ActionButton
import com.alnerel.myaccount.utility.ActionOpener
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator

/**
 * componentEventManager overrides the presenter interface's member and is the channel the
 * DeepLinkEvents below are posted to.
 */
internal class ActionButtonPresenter(
    val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val resourceProvider: AppResourceProviders,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ActionButton, ActionCardModel> {

    /**
     * For each listed style every call sets the visibility of all eight variant elements, so the
     * outcome does not depend on what an earlier present call on the same view left showing.
     */
    override fun present(view: ActionButton, model: ActionCardModel) {

        // A null daysLeft falls back to the system grouped background color; a non-null value is
        // used directly as the color.
        view.setBackgroundColor(
            model.daysLeft ?: resourceProvider.colorProvider.systemGroupedBackgroundColor
        )

        // An empty buttonText hides the octonary element instead of setting an empty link URI; the
        // title just below follows the same empty-string rule.
        if (model.buttonText.isNotEmpty()) {
            view.showOctonary()
            view.setLinkUri(model.buttonText)
        } else {
            view.hideOctonary()
        }

        if (model.title.isNotEmpty()) {
            view.showDenary()
            view.setDenaryText(model.title)
        } else {
            view.hideDenary()
        }

        // Each branch shows exactly one of the eight variant elements and hides the rest; the else
        // branch changes nothing, so for any other style those elements keep whatever state they
        // already had.
        when (model.style) {
            Action.Style.BUTTON_PRIMARY -> {
                view.hideSenary()
                view.hideSecondary()
                view.hideQuinary()
                view.hideQuaternary()
                view.hideNonary()
                view.hideSeptenary()

                view.showTertiary()
                view.hidePrimary()

                view.setTertiaryText(model.analyticsEvent)

                // isAvailable only adds the animation; the click listener below is set either way.
                if (model.isAvailable) {
                    view.animatePrimaryButton()
                }

                // Inside the handler the footnote is tracked first, then the DeepLinkEvent from
                // headlineText is posted, and only then is the action opened, so tracking and the
                // event have already happened if opening throws.
                view.setPrimaryClickListener {
                    analyticsDelegate.trackAction(model.footnote)
                    componentEventManager.postEvent(DeepLinkEvent(DeepLink.fromUri(model.headlineText)))
                    ActionOpener.open(model, intentLauncher, deepLinkEventBus)
                }

                // A non-empty secondaryText is passed as the icon; otherwise drawables are cleared
                // so no icon from an earlier binding remains.
                if (model.secondaryText.isNotEmpty()) {
                    view.setPrimaryIcon(model.secondaryText)
                } else {
                    view.clearPrimaryDrawables()
                }
            }

            // The disabled variant sets no click listener, so it only displays text and an icon.
            Action.Style.BUTTON_PRIMARY_DISABLED -> {
                view.hideTertiary()
                view.hideSenary()
                view.hideSecondary()
                view.hideQuinary()
                view.hideNonary()
                view.hideSeptenary()

                view.showQuaternary()
                view.hidePrimary()

                view.setQuaternaryText(model.analyticsEvent)

                if (model.secondaryText.isNotEmpty()) {
                    view.setPrimaryIcon(model.secondaryText)
                } else {
                    view.clearPrimaryDrawables()
                }
            }

            Action.Style.BUTTON_SECONDARY -> {
                view.hideTertiary()
                view.hideQuaternary()
                view.hideSecondary()
                view.hideQuinary()
                view.hideNonary()
                view.hideSeptenary()

                view.showSenary()
                view.hidePrimary()

                view.setSenaryText(model.analyticsEvent)

                view.setSecondaryClickListener {
                    analyticsDelegate.trackAction(model.footnote)
                    componentEventManager.postEvent(DeepLinkEvent(DeepLink.fromUri(model.headlineText)))
                    ActionOpener.open(model, intentLauncher, deepLinkEventBus)
                }

                if (model.secondaryText.isNotEmpty()) {
                    view.setSecondaryIcon(model.secondaryText)
                } else {
                    view.clearSecondaryDrawables()
                }
            }

            Action.Style.LINK -> {
                view.showSecondary()
                view.hideTertiary()
                view.hideQuaternary()
                view.hideSenary()
                view.hideQuinary()
                view.hideNonary()
                view.hideSeptenary()
                view.hidePrimary()

                view.setSecondaryText(model.analyticsEvent)

                view.setActionClickListener {
                    analyticsDelegate.trackAction(model.footnote)
                    componentEventManager.postEvent(DeepLinkEvent(DeepLink.fromUri(model.headlineText)))
                    ActionOpener.open(model, intentLauncher, deepLinkEventBus)
                }

                if (model.secondaryText.isNotEmpty()) {
                    view.setTertiaryIcon(model.secondaryText)
                } else {
                    view.clearTertiaryDrawables()
                }
            }

            // LEFT_LINK posts no DeepLinkEvent, since its handler only tracks and opens, and it
            // neither sets nor clears an icon.
            Action.Style.LEFT_LINK -> {
                view.showPrimary()
                view.hideSecondary()
                view.hideTertiary()
                view.hideQuaternary()
                view.hideSenary()
                view.hideQuinary()
                view.hideSeptenary()
                view.hideNonary()

                view.setPrimaryText(model.analyticsEvent)

                view.setOptionClickListener {
                    analyticsDelegate.trackAction(model.footnote)
                    ActionOpener.open(model, intentLauncher, deepLinkEventBus)
                }
            }

            // SEARCH also skips the DeepLinkEvent and calls ActionOpener.open without the deep
            // link dispatcher.
            Action.Style.SEARCH -> {
                view.showQuinary()
                view.hideTertiary()
                view.hideQuaternary()
                view.hideSenary()
                view.hideSecondary()
                view.hideNonary()
                view.hideSeptenary()
                view.hidePrimary()

                view.setQuinaryText(model.analyticsEvent)

                view.setQuaternaryClickListener {
                    analyticsDelegate.trackAction(model.footnote)
                    ActionOpener.open(model, intentLauncher)
                }

                if (model.secondaryText.isNotEmpty()) {
                    view.setQuaternaryIcon(model.secondaryText)
                } else {
                    view.clearQuaternaryDrawables()
                }
            }

            // CARETED_LINK neither sets nor clears an icon.
            Action.Style.CARETED_LINK -> {
                view.hideQuinary()
                view.hideTertiary()
                view.hideQuaternary()
                view.hideSenary()
                view.hideSecondary()
                view.hideNonary()

                view.showSeptenary()
                view.hidePrimary()

                view.setSeptenaryText(model.analyticsEvent)

                view.setTertiaryClickListener {
                    analyticsDelegate.trackAction(model.footnote)
                    componentEventManager.postEvent(DeepLinkEvent(DeepLink.fromUri(model.headlineText)))
                    ActionOpener.open(model, intentLauncher, deepLinkEventBus)
                }
            }

            Action.Style.LINKIFIED_TEXT -> {
                view.hideTertiary()
                view.hideSenary()
                view.hideSecondary()
                view.hideQuinary()
                view.hideQuaternary()
                view.hideSeptenary()
                view.showNonary()
                view.hidePrimary()

                // Nothing is split or rendered when description is null, yet the link click
                // listener below is still set. substringBefore and substringAfter split
                // analyticsEvent at the first occurrence of description: with "Read the terms now"
                // and "terms" the parts are "Read the ", "terms" and " now". If description does
                // not occur, both calls return the whole analyticsEvent, so it appears both before
                // and after the link.
                model.description?.let { linkifiedText ->
                    val beginningPlainText = model.analyticsEvent.substringBefore(linkifiedText)
                    val trailingPlainText = model.analyticsEvent.substringAfter(linkifiedText)

                    view.setLinkifiedText(
                        LinkifiedTextModel(
                            beginningPlainText,
                            linkifiedText,
                            trailingPlainText,
                            resourceProvider.colorProvider.irisBlueColor
                        )
                    )

                    // Switch the link color while the link is pressed
                    view.setLinkTouchListener {
                        // The three text parts are computed once and captured, so each touch
                        // change only rebuilds the model with a new color: pressed (true) uses
                        // blueSkyColor, and release (false) restores the irisBlueColor set
                        // initially.
                        if (it) {
                            view.setLinkifiedText(
                                LinkifiedTextModel(
                                    beginningPlainText,
                                    linkifiedText,
                                    trailingPlainText,
                                    resourceProvider.colorProvider.blueSkyColor
                                )
                            )
                        } else {
                            view.setLinkifiedText(
                                LinkifiedTextModel(
                                    beginningPlainText,
                                    linkifiedText,
                                    trailingPlainText,
                                    resourceProvider.colorProvider.irisBlueColor
                                )
                            )
                        }
                    }
                }

                view.setLinkClickListener {
                    analyticsDelegate.trackAction(model.footnote)
                    componentEventManager.postEvent(DeepLinkEvent(DeepLink.fromUri(model.headlineText)))
                    ActionOpener.open(model, intentLauncher, deepLinkEventBus)
                }
            }
            else -> {}
        }
    }
}
