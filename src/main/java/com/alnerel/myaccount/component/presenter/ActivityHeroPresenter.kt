/*
 * Fills one hero banner view from a HeroModel. present first sets the header, subheader and a
 * generic call-to-action from the model. It then picks artwork, and sometimes a mode-specific
 * call-to-action, by model.mode. Last, it reports an analytics action named from the model id.
 * Because the mode branch runs after the generic call-to-action block, any helper that calls
 * showSecondary or setSecondaryText overrides the visibility and label chosen earlier. Several
 * helpers pass the view and model on to HeroBannerCtaHandler after their own view calls.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel
import com.alnerel.myaccount.component.view.HeroBinder
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isNotNullOrEmpty

/**
 * The presenter keeps no per-banner state, so one instance can bind any number of views. Of its
 * collaborators, remoteConfig is read only in the failed-payment branch, and intentLauncher only
 * inside the generic click lambda.
 */
class ActivityHeroPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val heroBannerCtaHandler: HeroBannerCtaHandler,
    private val analyticsDelegate: AnalyticsTracker,
    private val remoteConfig: RemoteConfig
) : ComponentPresenter<HeroBinder, HeroModel> {

    /**
     * Steps run in a fixed order: texts, then the generic button, then the mode artwork and
     * overrides, then analytics. Moving the mode switch above the generic button block would let
     * that block undo the mode-specific secondary text and visibility.
     */
    override fun present(view: HeroBinder, model: HeroModel) {

        // Only null hides the header; an empty string still shows the header slot with no text.
        if (model.header != null) {
            view.showSenary()
            view.setSenaryText(model.header)
        } else {
            view.hideSenary()
        }

        if (model.subheader != null) {
            view.showQuinary()
            view.setQuinaryText(model.subheader)
        } else {
            view.hideQuinary()
        }

        // The button needs a label and at least one target. With label "Pay" and only ctaUrl set,
        // the button shows and a click opens the URL. With a label but neither target, it is
        // hidden.
        if (model.ctaLabel != null && (model.ctaUriKey != null || model.ctaUrl != null)) {
            view.setSecondaryText(model.ctaLabel)
            view.setOnClickBehavior {
                // When both targets are present, the URI key wins and ctaUrl is ignored. Both
                // calls pass the same ctaButtonValueMap.
                when {
                    model.ctaUriKey != null -> intentLauncher.openWebUriKey(model.ctaUriKey, model.ctaButtonValueMap)
                    model.ctaUrl != null -> intentLauncher.openWebUrl(model.ctaUrl, model.ctaButtonValueMap)
                }
            }
            // Visibility is set only after the text and click behavior are in place.
            view.showSecondary()
        } else {
            view.hideSecondary()
        }

        // Each listed mode sets its own artwork. Many modes share a helper, for example four modes
        // share showDelivered.
        when (model.mode) {
            HeroMode.OPTIMIZE_SINGLE, HeroMode.OPTIMIZE_MULTI -> {
                showOptimize(view, model)
            }
            HeroMode.FAILED_PAYMENT -> {
                showFailedPayment(view,model)
            }
            HeroMode.BAU_BTG -> {
                showBauBtg(view)
            }
            HeroMode.BAU_UNLIMITED -> {
                showBauUnlimited(view)
            }
            HeroMode.ACTIVATION_FAILURE -> {
                showActivationFailure(view)
            }
            HeroMode.ORDER_PLACED, HeroMode.ORDER_PLACED_BYOD_SIM -> {
                showOrderPlaced(view, model)
            }
            HeroMode.ORDER_SHIPPED -> {
                showOrderShipped(view, model)
            }
            HeroMode.ORDER_DELIVERED, HeroMode.ORDER_DELIVERED_BYOD, HeroMode.BYOD_SIM_READY_ACTIVATION, HeroMode.ACTIVATION_WATCH -> {
                showDelivered(view,model)
            }
            HeroMode.WATCH_DEACTIVATED_HOST -> {
                showWatchDeactivated(view)
            }
            HeroMode.EXPIRING_SOON -> {
                showExpiringSoon(view, model)
            }
            HeroMode.REDUCED_SPEEDS_SINGLE, HeroMode.REDUCED_SPEEDS_MULTI, HeroMode.REDUCED_SPEEDS_SINGLE_WARNING -> {
                showReducedSpeeds(view)
            }
            HeroMode.REDUCED_SPEED_SINGLE_BASE, HeroMode.REDUCED_SPEED_SINGLE_PLUS, HeroMode.REDUCED_SPEED_SINGLE_PREMIUM, HeroMode.REDUCED_SPEED_MULTI_SEG4 -> {
                showReducedSpeedsWithCta(view, model)
            }
            HeroMode.PENDING_LINE_TRANSFER -> {
                showPendingLineTransfer(view, model)
            }
            HeroMode.DATA_SHARED -> {
                showDataShared(view, model)
            }
            HeroMode.FLEXIBLE_PAYMENT_PLANS -> {
                showFlexiblePaymentPlans(view, model)
            }
            HeroMode.PROMOTIONAL_WITH_BTG_SEG2,
            HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG2 -> {
                showPromotional(view, model)
            }
            HeroMode.PROMOTIONAL_WITH_BTG_SEG3,
            HeroMode.PROMOTIONAL_WITH_BTG_SEG4,
            HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG3,
            HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG4 -> {
                showPromotionalOnly(view)
            }
            HeroMode.TRADE_IN_FMIP_ON -> {
                showTradeInFmip(view, model)
            }
            HeroMode.TRADE_IN_SENDINDEVICE -> {
                showTradeInSending(view, model)
            }
            HeroMode.DEFAULT -> {
                showDefault(view)
            }
            else -> {
                // The flags are true when the model text is missing. Only missing texts get the
                // fallback strings, so a header supplied by the model survives.
                showGeneralError(view, model.header == null, model.subheader == null)
            }

        }
        if (model.id != null && model.id.isNotNullOrEmpty()) {
            // Analytics tag: "heroBanner" followed by each dot-separated part of the id, capitalized
            var heroId = "heroBanner"
            // For id "order.shipped" the parts are "order" and "shipped", giving the tag
            // "heroBannerOrderShipped". An empty part, as in "a..b", adds nothing.
            model.id.split(".").forEach { heroId += it.capitalize() }
            analyticsDelegate.trackAction(heroId)
        }
    }

    /**
     * Reuses the pending line transfer artwork, then hands off to the trade-in details handler, as
     * showTradeInFmip does.
     */
    private fun showTradeInSending(view: HeroBinder, model: HeroModel) {
        view.setHorizonHero(
            resourceProvider.drawables.lineTransferHorizon,
            resourceProvider.ids.lineTransferHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.lineTransferForeground,
            resourceProvider.ids.lineTransferForegroundDrawableId
        )
        heroBannerCtaHandler.launchTradeInDetails(view,model)
    }


    /**
     * Sets no horizon image, only the activation-failure foreground plus heroBackground as the
     * primary icon.
     */
    private fun showTradeInFmip(view: HeroBinder, model: HeroModel) {
        view.setForegroundHero(
            resourceProvider.drawables.activationFailForeground,
            resourceProvider.ids.activationFailForegroundDrawableId
        )
        view.setPrimaryIcon(resourceProvider.drawables.heroBackground)
        heroBannerCtaHandler.launchTradeInDetails(view,model)
    }

    /**
     * Forces the secondary button visible with ctaLabel, even when the generic block at the top
     * hid it for lack of a target. The level-move handler is then given the view.
     */
    private fun showPromotional(view: HeroBinder, model: HeroModel) {
        view.setForegroundHero(
            resourceProvider.drawables.promotionalForeground,
            resourceProvider.ids.promotionalForegroundDrawableId
        )
        view.showSecondary()
        view.setSecondaryText(model.ctaLabel)
        heroBannerCtaHandler.launchLevelMoveOverview(view)
    }

    /**
     * Sets artwork only, so the secondary button keeps whatever state the generic block gave it.
     */
    private fun showPromotionalOnly(view: HeroBinder) {
        view.setForegroundHero(
            resourceProvider.drawables.promotionalForeground,
            resourceProvider.ids.promotionalForegroundDrawableId
        )
    }

    /**
     * Sets only a foreground image; the secondary button stays as the generic block left it.
     */
    private fun showFlexiblePaymentPlans(view: HeroBinder, model: HeroModel) {
        view.setForegroundHero(
            resourceProvider.drawables.flexiblePaymentPlanForeground,
            resourceProvider.ids.flexiblePaymentPlanForegroundDrawableId
        )
    }

    /**
     * Reuses the default horizon and foreground, then forces the secondary button on with ctaLabel
     * before the multiline data handler runs.
     */
    private fun showDataShared(view: HeroBinder, model: HeroModel) {
        showDefault(view)
        view.showSecondary()
        view.setSecondaryText(model.ctaLabel)
        heroBannerCtaHandler.launchMyDataMultiline(view)
    }

    /**
     * Same artwork as showTradeInSending; only the handler call differs.
     */
    private fun showPendingLineTransfer(view: HeroBinder, model: HeroModel) {
        view.setHorizonHero(
            resourceProvider.drawables.lineTransferHorizon,
            resourceProvider.ids.lineTransferHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.lineTransferForeground,
            resourceProvider.ids.lineTransferForegroundDrawableId
        )
        heroBannerCtaHandler.launchLineTransfer(view, model)
    }

    /**
     * Uses the same artwork as showReducedSpeeds, but also passes the model to the tier-switch
     * handler. Only the four segment and tier modes routed here get that handler.
     */
    private fun showReducedSpeedsWithCta(view: HeroBinder, model: HeroModel) {
        view.setHorizonHero(
            resourceProvider.drawables.reducedHorizon,
            resourceProvider.ids.reducedHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.reducedForeground,
            resourceProvider.ids.reducedForegroundDrawableId
        )
        heroBannerCtaHandler.launchUnlTiersSwitch(view, model)
    }

    /**
     * Artwork only; the three reduced-speed modes routed here rely on the generic button block
     * alone.
     */
    private fun showReducedSpeeds(view: HeroBinder) {
        view.setHorizonHero(
            resourceProvider.drawables.reducedHorizon,
            resourceProvider.ids.reducedHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.reducedForeground,
            resourceProvider.ids.reducedForegroundDrawableId
        )
    }

    /**
     * Sets the card-expiry horizon and foreground; the model parameter is not read here.
     */
    private fun showExpiringSoon(view: HeroBinder, model: HeroModel) {
        view.setHorizonHero(
            resourceProvider.drawables.cardExpireSoonHorizon,
            resourceProvider.ids.cardExpireSoonHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.cardExpireSoonForeground,
            resourceProvider.ids.cardExpireSoonForegroundDrawableId
        )
    }

    /**
     * Shared by the delivered, BYOD delivered, SIM-ready and watch activation modes. It sets only
     * a foreground image.
     */
    private fun showDelivered(view: HeroBinder, model: HeroModel) {
        view.setForegroundHero(
            resourceProvider.drawables.deliveredForeground,
            resourceProvider.ids.deliveredForegroundDrawableId
        )
    }

    /**
     * Sets only the watch error foreground; no horizon image is set.
     */
    private fun showWatchDeactivated(view: HeroBinder) {
        view.setForegroundHero(
            resourceProvider.drawables.watchErrorForeground,
            resourceProvider.ids.watchErrorForegroundDrawableId
        )
    }

    /**
     * Mirrors showOrderPlaced step for step with shipped artwork. Both force the secondary button
     * on and pass the model to launchOrderSummary.
     */
    private fun showOrderShipped(view: HeroBinder, model: HeroModel) {
        view.setHorizonHero(
            resourceProvider.drawables.shippedHorizon,
            resourceProvider.ids.shippedHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.shippedForeground,
            resourceProvider.ids.shippedForegroundDrawableId
        )
        view.showSecondary()
        view.setSecondaryText(model.ctaLabel)
        heroBannerCtaHandler.launchOrderSummary(view, model)
    }

    /**
     * Serves both ORDER_PLACED and ORDER_PLACED_BYOD_SIM.
     */
    private fun showOrderPlaced(view: HeroBinder, model: HeroModel) {
        view.setHorizonHero(
            resourceProvider.drawables.placedHorizon,
            resourceProvider.ids.placedHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.placedForeground,
            resourceProvider.ids.placedForegroundDrawableId
        )
        view.showSecondary()
        view.setSecondaryText(model.ctaLabel)
        heroBannerCtaHandler.launchOrderSummary(view,model)
    }

    /**
     * Serves both single and multi optimize modes. It forces the secondary button on with ctaLabel
     * before the data view handler runs.
     */
    private fun showOptimize(view: HeroBinder, model: HeroModel) {
        view.setHorizonHero(
            resourceProvider.drawables.optimizeHorizon,
            resourceProvider.ids.optimizeHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.optimizeForeground,
            resourceProvider.ids.optimizeForegroundDrawableId
        )
        view.showSecondary()
        view.setSecondaryText(model.ctaLabel)
        heroBannerCtaHandler.launchDataView(view, model)
    }

    /**
     * Only the foreground is set here.
     */
    private fun showFailedPayment(view: HeroBinder, model: HeroModel) {
        view.setForegroundHero(
            resourceProvider.drawables.pastDueForeground,
            resourceProvider.ids.pastDueForegroundDrawableId
        )
        // When the flag is off, the secondary button keeps the state from the generic block.
        if(remoteConfig.isRetryPaymentEnabled){
            view.showSecondary()
            view.setSecondaryText(model.ctaLabel)
        }
        // The retry handler is called whether or not the flag is on.
        heroBannerCtaHandler.setRetryPaymentBehavior(view,model)
    }

    /**
     * Sets the same images as showDefault.
     */
    private fun showBauBtg(view: HeroBinder) {
        view.setHorizonHero(
            resourceProvider.drawables.btgHorizon,
            resourceProvider.ids.btgHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.btgForeground,
            resourceProvider.ids.btgForegroundDrawableId
        )
    }

    private fun showBauUnlimited(view: HeroBinder) {
        view.setHorizonHero(
            resourceProvider.drawables.unlimitedHorizon,
            resourceProvider.ids.unlimitedHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.unlimitedForeground,
            resourceProvider.ids.unlimitedForegroundDrawableId
        )
    }

    /**
     * Sets only the activation-failure foreground, which showTradeInFmip also uses.
     */
    private fun showActivationFailure(view: HeroBinder) {
        view.setForegroundHero(
            resourceProvider.drawables.activationFailForeground,
            resourceProvider.ids.activationFailForegroundDrawableId
        )
    }

    /**
     * Despite their names, the parameters mean "model text was null". Header and subheader are
     * shown either way. For example, header "Oops" with a null subheader keeps "Oops" and fills
     * only the subheader with generalErrorSubheader.
     */
    private fun showGeneralError(view: HeroBinder, shouldShowHeader: Boolean, shouldShowSubheader: Boolean) {
        if (shouldShowHeader)
            view.setSenaryText(resourceProvider.stringProvider.generalErrorHeader())
        view.showSenary()
        if (shouldShowSubheader)
            view.setQuinaryText(resourceProvider.stringProvider.generalErrorSubheader())
        view.showQuinary()
        view.setHorizonHero(
            resourceProvider.drawables.generalErrorHorizon,
            resourceProvider.ids.generalErrorHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.generalErrorForeground,
            resourceProvider.ids.generalErrorForegroundDrawableId
        )
        // Unlike most modes, the error look also replaces the primary icon.
        view.setPrimaryIcon(resourceProvider.drawables.generalErrorBackground)
    }

    /**
     * Used for HeroMode.DEFAULT and as the base of showDataShared; sets the same images as
     * showBauBtg.
     */
    private fun showDefault(view: HeroBinder) {
        view.setHorizonHero(
            resourceProvider.drawables.btgHorizon,
            resourceProvider.ids.btgHorizonDrawableId
        )
        view.setForegroundHero(
            resourceProvider.drawables.btgForeground,
            resourceProvider.ids.btgForegroundDrawableId
        )
    }
}
