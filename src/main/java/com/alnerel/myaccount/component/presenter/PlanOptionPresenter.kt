/*
 * Fills a plan option card for one line. present resets text colors, works out whether the card's
 * plan type is the one in use and whether the line is pending, suspended or deactivated, then sets
 * icon, labels and prices per plan type. Every listed type except SMART_WATCH then calls
 * presentCommon. presentCommon greys an inactive card, wires a click that tracks and navigates, or
 * hides the first view when code or lineKey is missing. showPriceLayout and showGoLayout flip the
 * fourth and second views between an in-use price layout and a switch prompt. Unlisted plan types
 * only get the color reset.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.PlanOption
import com.alnerel.myaccount.component.view.CardActionBinder
import com.alnerel.myaccount.model.PlanSwitchCarouselType
import com.alnerel.myaccount.utility.IntentNavigator
import analytics.AnalyticsTracker
import logging.Logger

/**
 * Presents a plan option card for a line.
 */
class PlanOptionPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<CardActionBinder, PlanOption> {
    /**
     * Fixed prices shown in place of the model price: UNLIMITED_PRICE_LEGACY for a legacy,
     * not-in-use unlimited card, and BTG_LEGACY_PRICE for every not-in-use by-the-gig card.
     */
    companion object {
        const val UNLIMITED_PRICE_LEGACY = 45.0
        const val BTG_LEGACY_PRICE = 12.0
    }

    /**
     * An inactive line takes precedence: no click is set, text goes grey, and the second view is
     * hidden only when the card is not the in-use plan. With both code and lineKey present, a
     * click records analyticsAction, then opens plan detail for the in-use plan or the line-level
     * carousel for this line otherwise. In any other case the first view is hidden and a log line
     * is written.
     */
    private fun presentCommon(
        model: PlanOption,
        view: CardActionBinder,
        isInUse: Boolean,
        analyticsAction: String,
        isLineInactive: Boolean
    ) {
        when {
            isLineInactive -> {
                view.hideFirstView()
                if (!isInUse) {
                    view.hideSecondView()
                }
                view.applyGreyPrimaryTextColor()
                view.applyGreySubtitleTextColor()
            }
            model.code != null && model.lineKey != null -> {
                view.showFirstView()
                view.setClickBehavior {
                    analyticsDelegate.trackAction(analyticsAction)
                    if (isInUse) {
                        // code is checked again at click time, and the let skips navigation if it
                        // is null then.
                        model.code?.let { intentLauncher.openPlanDetail(it) }
                    } else {
                        intentLauncher.openSharedDataPlanCarousel(
                            PlanSwitchCarouselType.LINE_LEVEL,
                            model.lineKey
                        )
                    }
                }
            }
            else -> {
                view.hideFirstView()
                Logger.log("Plan Details cannot be launched.")
            }
        }
    }

    override fun present(view: CardActionBinder, model: PlanOption) {
        with(view) {
            // Colors are reset first because presentCommon greys them for an inactive line;
            // without the reset, a view presented again for an active line would keep the grey.
            resetPrimaryTextColor()
            resetSubtitleTextColor()
            // isInUse compares plan types, not codes: planType UNLIMITED with inUsePlanType
            // UNLIMITED gives true, so the card takes the price layout.
            val isInUse = model.planType == model.inUsePlanType
            val isLineInactive = model.lineStatus == LineStatus.PENDING ||
                    model.lineStatus == LineStatus.SUSPENDED ||
                    model.lineStatus == LineStatus.DEACTIVATED
            // price is nullable, and only the unlimited not-in-use branch checks it for null or
            // zero.
            val price = model.price
            when (model.planType) {
                PlanInfoSummary.PlanType.UNLIMITED -> {
                    setIcon(resourceProvider.drawables.unlimitedIcon)
                    setQuaternaryText(resourceProvider.strings.getUnlimited())
                    if (isInUse) {
                        showPriceLayout(this)
                        setTertiaryText(resourceProvider.strings.getMonthlyPriceLabel(price))
                        setSubtitleDescription(resourceProvider.strings.getPricePerMonth(price.toString()))
                    } else {
                        showGoLayout(this)
                        setSecondaryText(resourceProvider.strings.getGoUnlimited())
                        setPrimaryDescription(
                            resourceProvider.strings.getGoDescription(
                                resourceProvider.strings.getGoUnlimited()
                            )
                        )
                        // A null or zero price hides the sixth view and sets no price text.
                        // Otherwise a legacy model shows UNLIMITED_PRICE_LEGACY: for example,
                        // isLegacy true with price 30.0 still shows the label for 45.0, while a
                        // non-legacy model shows its own price.
                        if (price == null || price == 0.0) {
                            hideSixthView()
                        } else {
                            setTertiaryText(
                                when {
                                    model.isLegacy -> resourceProvider.strings.getMonthlyPriceLabel(UNLIMITED_PRICE_LEGACY)
                                    price != 0.0 -> resourceProvider.strings.getMonthlyPriceLabel(price)
                                    else -> resourceProvider.strings.getNoChargePrice()
                                }
                            )
                            setSubtitleDescription(if (model.isLegacy) {
                                resourceProvider.strings.getPricePerMonth(UNLIMITED_PRICE_LEGACY.toString())
                            } else {
                                resourceProvider.strings.getPricePerMonth(price.toString())
                            })
                        }
                    }
                    presentCommon(model, this, isInUse, "clickUnlimitedPlan", isLineInactive)
                }
                PlanInfoSummary.PlanType.BY_THE_GIG -> {
                    setIcon(resourceProvider.drawables.icByTheGig)
                    setQuaternaryText(resourceProvider.strings.getByTheGig())
                    if (isInUse) {
                        showPriceLayout(this)
                        // In use, the by-the-gig price is shown per GB, once from the number and
                        // once from its string form.
                        setTertiaryText(resourceProvider.strings.getPricePerGb(price))
                        setSubtitleDescription(resourceProvider.strings.getPricePerGb(price.toString()))
                    } else {
                        showGoLayout(this)
                        // For an inactive line the go prompt text is left unset, but the fixed
                        // BTG_LEGACY_PRICE per-GB price is still written.
                        if (!isLineInactive) {
                            setSecondaryText(resourceProvider.strings.getGoByTheGig())
                            setPrimaryDescription(
                                resourceProvider.strings.getGoDescription(
                                    resourceProvider.strings.getGoByTheGig()
                                )
                            )
                        }
                        setTertiaryText(resourceProvider.strings.getPricePerGb(BTG_LEGACY_PRICE))
                        setSubtitleDescription(
                            resourceProvider.strings.getPricePerGb(BTG_LEGACY_PRICE)
                        )
                    }
                    presentCommon(model, this, isInUse, "clickP4gPlan", isLineInactive)
                }
                // Shared by-the-gig reuses the by-the-gig icon and label, but shows a monthly
                // price when in use and a fixed shared price string when not; in the not-in-use
                // case no subtitle description is set.
                PlanInfoSummary.PlanType.BY_THE_GIG_SHARED -> {
                    setIcon(resourceProvider.drawables.icByTheGig)
                    setQuaternaryText(resourceProvider.strings.getByTheGig())
                    if (isInUse) {
                        showPriceLayout(this)
                        setTertiaryText(resourceProvider.strings.getMonthlyPriceLabel(price))
                        setSubtitleDescription(resourceProvider.strings.getPricePerMonth(price.toString()))
                    } else {
                        showGoLayout(this)
                        if (!isLineInactive) {
                            setSecondaryText(resourceProvider.strings.getGoByTheGig())
                            setPrimaryDescription(
                                resourceProvider.strings.getGoDescription(
                                    resourceProvider.strings.getGoByTheGig()
                                )
                            )
                        }
                        setTertiaryText(resourceProvider.strings.getSharedByTheGigPrice())
                    }
                    presentCommon(model, this, isInUse, "clickP4gPlan", isLineInactive)
                }
                // Smart watch cards set no icon, always hide the third view and never call
                // presentCommon, so no click behavior or grey text is applied here. In use, the
                // price layout is shown and the first view is hidden; otherwise the fourth view is
                // hidden and a no-charge price is shown.
                PlanInfoSummary.PlanType.SMART_WATCH -> {
                    setQuaternaryText(resourceProvider.strings.getSmartWatch())
                    hideThirdView()
                    if (isInUse) {
                        showPriceLayout(view)
                        hideFirstView()
                        setTertiaryText(resourceProvider.strings.getMonthlyPriceLabel(price))
                    } else {
                        hideFourthView()
                        setTertiaryText(resourceProvider.strings.getNoChargePrice())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Price layout for the in-use plan shows the fourth view and hides the second; showGoLayout
     * does the exact inverse.
     */
    fun showPriceLayout(view: CardActionBinder) {
        with(view) {
            showFourthView()
            hideSecondView()
        }
    }

    /**
     * Prompt layout for switching to this plan: the fourth view is hidden and the second is shown,
     * though presentCommon may hide the second again for an inactive line.
     */
    fun showGoLayout(view: CardActionBinder) {
        with(view) {
            hideFourthView()
            showSecondView()
        }
    }
}
