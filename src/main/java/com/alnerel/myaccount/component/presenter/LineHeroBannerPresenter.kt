package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel
import com.alnerel.myaccount.component.view.IconClickableItem

/**
 * Sets the optional texts, picks an icon and CTA handler for each hero mode, and posts a
 * HeroModeEvent on click.
 */
class LineHeroBannerPresenter(private val resourceProvider : AppResourceProviders,
                              private val heroBannerCtaHandler : HeroBannerCtaHandler,
                              private val analyticsDelegate : AnalyticsTracker,
                              override val componentEventManager : ComponentEventManager)
    : EventEmittingComponentPresenter<IconClickableItem, HeroModel> {

    private fun showReducedIconBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.reducedIcon)
        heroBannerCtaHandler.launchCtaLink(view, model)
    }

    private fun showOrderPlacedBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.icLineHeroOrderPlaced)
        heroBannerCtaHandler.launchOrderSummary(view, model)
    }

    private fun showOrderShippedBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.icLineHeroOrderShipped)
        heroBannerCtaHandler.launchOrderSummary(view, model)
    }

    private fun showDeliveredBanner (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.delivered)
        heroBannerCtaHandler.launchCtaLink(view, model)
    }

    private fun showActivationFailure (view : IconClickableItem, model : HeroModel) {
        view.setIcon(resourceProvider.drawables.icLineActivationFailure)
        heroBannerCtaHandler.launchCtaLink(view, model)
    }

    /**
     * Only the two BAU modes set an icon here. Any other mode leaves the view's icon unchanged.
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

    private fun bindHandlerCta (view : IconClickableItem, model : HeroModel) {
        heroBannerCtaHandler.launchDataView(view, model)
    }

    override fun present(view : IconClickableItem, model : HeroModel) {
        val heroMode = model.heroMode

        // Each optional text is shown only when it is non-null, so an empty string still shows its
        // section.
        if (model.balanceAmount != null) {
            view.showSecondary()
            view.setSecondaryText(model.balanceAmount)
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

        // The handler captures the mode from this bind. The event is posted before the analytics
        // action is tracked.
        view.setOnClickBehavior {
            componentEventManager.postEvent(HeroModeEvent(heroMode))

            trackCtaClick(heroMode)
        }

        // Modes not listed here set no icon and bind no CTA handler. Failure, order, delivered and
        // reduced modes also pass the view and model to the handler.
        when (heroMode) {
            HeroMode.OPTIMIZE_SINGLE, HeroMode.OPTIMIZE_MULTI -> showOptimizeIcon(view)
            HeroMode.CARD_DECLINED -> showCardDeclinedIcon(view)
            HeroMode.BAU_BTG, HeroMode.BAU_UNLIMITED -> showPlanIcon(view, model.heroMode)
            HeroMode.ACTIVATION_FAILURE -> showActivationFailure(view, model)
            HeroMode.ORDER_PLACED -> showOrderPlacedBanner(view, model)
            HeroMode.ORDER_SHIPPED -> showOrderShippedBanner(view, model)
            HeroMode.DELIVERED, HeroMode.DELIVERED_ALT -> showDeliveredBanner(view, model)
            HeroMode.REDUCED -> showReducedIconBanner(view, model)
            HeroMode.BTG_PLAN -> showByTheGbIcon(view)
            HeroMode.PENDING_TRANSFER -> bindHandlerCta(view, model)
            else -> Unit
        }
    }

    /**
     * Only the listed modes get their own action name. OPTIMIZE_MULTI, DELIVERED_ALT and every
     * other mode report the generic hero banner action.
     */
    private fun trackCtaClick (heroMode: HeroMode) {
        val actionName = when (heroMode) {
            HeroMode.OPTIMIZE_SINGLE -> "clickLineOptimizeSingleCta"
            HeroMode.ORDER_PLACED -> "clickLineOrderPlacedCta"
            HeroMode.ORDER_SHIPPED -> "clickLineOrderShippedCta"
            HeroMode.DELIVERED -> "clickLineOrderDeliveredCta"
            HeroMode.ACTIVATION_FAILURE -> "clickLineActivationFailureCta"
            HeroMode.PAYMENT_FAILURE -> "clickLinePaymentFailureCta"
            HeroMode.PENDING_TRANSFER -> "clickLinePendingTransferCta"
            else -> "clickHeroBannerButton"
        }

        analyticsDelegate.trackAction(actionName)
    }
}
