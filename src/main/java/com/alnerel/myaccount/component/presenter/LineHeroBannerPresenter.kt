/*
 * Fills a line's hero banner from its HeroModel: the optional balance, subheader and CTA label
 * each show or hide their own slot, and the banner's mode picks its icon. For several modes that
 * icon step also hands the view and model to HeroBannerCtaHandler, which chooses between a browser
 * link, the order summary or the data view. Every click posts a HeroModeEvent through the
 * component event manager and then records an analytics action named for the mode.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel
import com.alnerel.myaccount.component.view.IconClickableItem
import com.alnerel.myaccount.utility.formatAmount

class LineHeroBannerPresenter(private val resourceProvider : AppResourceProviders,
                              private val heroBannerCtaHandler : HeroBannerCtaHandler,
                              private val analyticsDelegate : AnalyticsTracker,
                              override val componentEventManager : ComponentEventManager)
    : EventEmittingComponentPresenter<IconClickableItem, HeroModel> {

    /**
     * The three reduced-speed modes share this icon and the browser-link CTA.
     */
    private fun showReducedIconBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.reducedIcon)
        heroBannerCtaHandler.launchCtaLinkInBrowser(view, model)
    }

    /**
     * Placed and shipped orders differ only in icon; both route to the order summary.
     */
    private fun showOrderPlacedBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.icLineHeroOrderPlaced)
        heroBannerCtaHandler.launchOrderSummary(view, model)
    }

    private fun showOrderShippedBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.icLineHeroOrderShipped)
        heroBannerCtaHandler.launchOrderSummary(view, model)
    }

    /**
     * Used for both ORDER_DELIVERED and ORDER_DELIVERED_BYOD.
     */
    private fun showDeliveredBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.delivered)
        heroBannerCtaHandler.launchCtaLinkInBrowser(view, model)
    }

    private fun showActivationFailure (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.icLineActivationFailure)
        heroBannerCtaHandler.launchCtaLinkInBrowser(view, model)
    }

    /**
     * present only calls this for BAU_UNLIMITED and BAU_BTG, so the else branch sets no icon.
     */
    private fun showPlanIcon(view: IconClickableItem,
                             heroMode: HeroMode) = when (heroMode) {
        HeroMode.BAU_UNLIMITED -> view.setIcon(resourceProvider.drawables.unlimited128)
        HeroMode.BAU_BTG -> view.setIcon(resourceProvider.drawables.byTheGb128)
        else -> Unit
    }

    private fun showByTheGbIcon (view : IconClickableItem) {
        view.setIcon(resourceProvider.drawables.byTheGb128)
    }

    private fun showOptimizeIcon (view : IconClickableItem) {
        view.setIcon(resourceProvider.drawables.optimize128)
    }

    private fun showCardDeclinedIcon (view : IconClickableItem) {
        view.setIcon(resourceProvider.drawables.cardDeclined128)
    }

    /**
     * Used only for PENDING_TRANSFER, which binds the data view instead of setting an icon.
     */
    private fun bindHandlerCta (view : IconClickableItem, model : HeroModel) {
        heroBannerCtaHandler.launchDataView(view, model)
    }

    override fun present(view : IconClickableItem, model : HeroModel) {
        val heroMode = model.mode

        // The balance is formatted through formatAmount with the app's resources before it is
        // shown.
        if (model.balanceAmount != null) {
            view.showSecondary()
            view.setSecondaryText(formatAmount(model.balanceAmount, resourceProvider))
        } else {
            view.hideSecondary()
        }

        if (model.subheader != null) {
            view.showTertiary()
            view.setTertiaryText(model.subheader)
        } else {
            view.hideTertiary()
        }

        val ctaLabel = model.ctaLabel
        if (ctaLabel != null) {
            view.showPrimary()
            view.setPrimaryText(ctaLabel)
        } else {
            view.hidePrimary()
        }

        // heroMode is read before the listener is set, so a click reports the mode from this bind;
        // the event is posted before analytics is recorded.
        view.setOnClickBehavior {
            componentEventManager.postEvent(HeroModeEvent(heroMode))

            trackCtaClick(heroMode)
        }

        // Runs after the click behavior is set, so the handler calls below receive a view that
        // already has it; modes not listed here set no icon in this method.
        when (heroMode) {
            HeroMode.OPTIMIZE_SINGLE, HeroMode.OPTIMIZE_MULTI -> showOptimizeIcon(view)
            HeroMode.FAILED_PAYMENT -> showCardDeclinedIcon(view)
            HeroMode.BAU_BTG, HeroMode.BAU_UNLIMITED -> showPlanIcon(view, model.mode)
            HeroMode.ACTIVATION_FAILURE -> showActivationFailure(view, model)
            HeroMode.ORDER_PLACED -> showOrderPlacedBanner(view, model)
            HeroMode.ORDER_SHIPPED -> showOrderShippedBanner(view, model)
            HeroMode.ORDER_DELIVERED, HeroMode.ORDER_DELIVERED_BYOD -> showDeliveredBanner(view, model)
            HeroMode.REDUCED_SPEEDS_SINGLE, HeroMode.REDUCED_SPEEDS_SINGLE_WARNING, HeroMode.REDUCED_SPEEDS_MULTI -> showReducedIconBanner(view, model)
            HeroMode.PROMOTIONAL_WITH_BTG_SEG2, HeroMode.PROMOTIONAL_WITH_BTG_SEG3, HeroMode.PROMOTIONAL_WITH_BTG_SEG4 -> showByTheGbIcon(view)
            HeroMode.PENDING_TRANSFER -> bindHandlerCta(view, model)
            else -> Unit
        }
    }

    /**
     * Only the listed modes get their own action name. OPTIMIZE_MULTI, ORDER_DELIVERED_BYOD and every
     * other mode report the generic hero banner action.
     */
    private fun trackCtaClick (heroMode: HeroMode) {
        // For example ORDER_SHIPPED reports clickLineOrderShippedCta, while REDUCED_SPEEDS_MULTI
        // falls through to clickHeroBannerButton.
        val actionName = when (heroMode) {
            HeroMode.OPTIMIZE_SINGLE -> "clickLineOptimizeSingleCta"
            HeroMode.ORDER_PLACED -> "clickLineOrderPlacedCta"
            HeroMode.ORDER_SHIPPED -> "clickLineOrderShippedCta"
            HeroMode.ORDER_DELIVERED -> "clickLineOrderDeliveredCta"
            HeroMode.ACTIVATION_FAILURE -> "clickLineActivationFailureCta"
            HeroMode.FAILED_PAYMENT -> "clickLinePaymentFailureCta"
            HeroMode.PENDING_TRANSFER -> "clickLinePendingTransferCta"
            else -> "clickHeroBannerButton"
        }

        analyticsDelegate.trackAction(actionName)
    }
}
