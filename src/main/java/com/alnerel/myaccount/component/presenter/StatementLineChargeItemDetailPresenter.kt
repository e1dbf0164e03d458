/*
 * Binds one statement charge summary to an ActionTextComponent row that holds a calls item, a data
 * item, a messages item, an amount, a subtitle and a note. present works in two passes. First it
 * attaches click handlers to the usage items, or greys them when there is nothing to open. Then a
 * single when on the charge type decides which pairs, texts and amounts are shown, and which usage
 * filters the calls and messages taps will use. Each tap logs an analytics key and then asks the
 * navigator to open detailed usage or trade-in details.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ChargeSummary
import com.alnerel.myaccount.component.model.StatementLineChargeSummary
import com.alnerel.myaccount.component.model.StatementLineSummary
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.component.view.ActionTextComponent
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IntentNavigator
import logging.Logger
import kotlin.math.ceil

/**
 * The four collaborators are held for the presenter's lifetime. resourceProvider supplies colors
 * and strings, intentLauncher opens screens, analyticsDelegate records actions, and
 * userSettingsManager answers the commercial-user check used by the AirTalk branches.
 */
class StatementLineChargeItemDetailPresenter(private val resourceProvider: AppResourceProviders, private val intentLauncher: IntentNavigator, private val analyticsDelegate: AnalyticsTracker, private val userSettingsManager: UserSettingsManager) : ComponentPresenter<ActionTextComponent, StatementLineChargeSummary> {

    /**
     * The handlers created in the first pass run later, on user taps. They therefore see
     * callsFilter and messagesFilter as the charge-type pass left them, not as they were when the
     * handlers were attached.
     */
    override fun present(view: ActionTextComponent, model: StatementLineChargeSummary) {
        // A null usage makes all four quantities null. None of the three click blocks then runs,
        // and every branch that shows count pairs hides them instead.
        val usage = model.chargeSummary.serviceUsageSummary
        val tipOfferId = model.chargeSummary.tipOfferId
        // The click handlers read these filters when clicked, after the charge type below has set them
        var callsFilter = UsageFilter.DOMESTIC_CALLS
        var messagesFilter = UsageFilter.DOMESTIC_MESSAGES
        val domesticCallsQuantity = usage?.callVolume
        val travelPassCount = usage?.numberOfPasses
        val domesticMessagesQuantity = usage?.textVolume
        val domesticDataQuantity = usage?.dataVolumeInMb
        // Calls item: with a null call count it is neither greyed nor clickable. It becomes
        // clickable when there were calls or at least one pass, so 0 calls with 2 passes still
        // enables it. Legacy lines get the grey color instead of a handler.
        domesticCallsQuantity?.let {
            if (domesticCallsQuantity > 0 || travelPassCount != null && travelPassCount > 0) {
                if (model.lineSummary.isLegacy) {
                    view.setFirstTextColor(colorInt = resourceProvider.colors.coolGrey11Color())
                } else {
                    view.setOnFirstClick {
                        // The key is chosen by charge type when the tap happens. Types not listed
                        // here, such as MEXICO or INTER_AIRTALK_DAILY, log clickCallsOutsideUs.
                        val analyticsKey = when (model.chargeSummary.type) {
                            ChargeSummary.ChargeType.DOMESTIC_SERVICE -> "clickCallUsage"
                            ChargeSummary.ChargeType.INTERNATIONAL_SERVICE -> "clickCallsToNonUsNum"
                            ChargeSummary.ChargeType.GLOBAL_TRAVEL_PASS -> "clickGlobalTravelPassUsage"
                            ChargeSummary.ChargeType.CANMEX_TRAVEL_PASS -> "clickCanMexTravelPassUsage"
                            else -> "clickCallsOutsideUs"
                        }
                        analyticsDelegate.trackAction(analyticsKey)

                        // The two travel pass types open their own fixed filters. Every other type
                        // uses callsFilter, which holds whatever the charge-type branch below
                        // assigned, or DOMESTIC_CALLS when that branch assigns nothing.
                        when (model.chargeSummary.type) {
                            ChargeSummary.ChargeType.GLOBAL_TRAVEL_PASS -> intentLauncher.openDetailedUsage(statementLineItemKey = model.lineSummary.statementLineItemKey, filter = UsageFilter.GLOBAL_TRAVEL_PASS, displayName = model.lineSummary.displayName, lineValue = model.lineSummary.lineValue)
                            ChargeSummary.ChargeType.CANMEX_TRAVEL_PASS -> intentLauncher.openDetailedUsage(statementLineItemKey = model.lineSummary.statementLineItemKey, filter = UsageFilter.CANMEX_TRAVEL_PASS, displayName = model.lineSummary.displayName, lineValue = model.lineSummary.lineValue)
                            else -> intentLauncher.openDetailedUsage(statementLineItemKey = model.lineSummary.statementLineItemKey, filter = callsFilter, displayName = model.lineSummary.displayName, lineValue = model.lineSummary.lineValue)
                        }
                    }
                }
            } else {
                // A zero call count with no passes greys the item.
                view.setFirstTextColor(colorInt = resourceProvider.colors.coolGrey11Color())
            }
        }
        // Messages item: it is clickable only for a positive count on a non-legacy line. A zero
        // count or a legacy line greys it, and a null count leaves it untouched.
        domesticMessagesQuantity?.let {
            if (domesticMessagesQuantity > 0 && !model.lineSummary.isLegacy) {
                view.setOnThirdClick {
                    val analyticsKey = when (model.chargeSummary.type) {
                        ChargeSummary.ChargeType.DOMESTIC_SERVICE -> "clickMessageUsage"
                        ChargeSummary.ChargeType.INTERNATIONAL_SERVICE -> "clickMessagesToNonUsNum"
                        else -> "clickMessagesOutsideUs"
                    }
                    analyticsDelegate.trackAction(analyticsKey)

                    // messagesFilter is read at tap time, so the assignment made in the
                    // charge-type branch applies here.
                    intentLauncher.openDetailedUsage(statementLineItemKey = model.lineSummary.statementLineItemKey, filter = messagesFilter, displayName = model.lineSummary.displayName, lineValue = model.lineSummary.lineValue)
                }
            } else {
                view.setThirdTextColor(colorInt = resourceProvider.colors.coolGrey11Color())
            }
        }
        // Data item: the volume is compared after toFloat. A positive volume on a non-legacy line
        // gets a handler, a zero volume or a legacy line greys it, and a null volume leaves it
        // untouched.
        domesticDataQuantity?.let {
            if (domesticDataQuantity.toFloat() > 0 && !model.lineSummary.isLegacy) {
                view.setOnSecondClick {
                    val analyticsKey = when (model.chargeSummary.type) {
                        ChargeSummary.ChargeType.DOMESTIC_SERVICE -> "clickDataUsage"
                        ChargeSummary.ChargeType.INTERNATIONAL_SERVICE -> "clickDataUsage"
                        else -> "clickDataOutsideUs"
                    }
                    analyticsDelegate.trackAction(analyticsKey)
                    // Data taps always open ROAMING_DATA, whatever the charge type; only the
                    // analytics key varies.
                    intentLauncher.openDetailedUsage(statementLineItemKey = model.lineSummary.statementLineItemKey, filter = UsageFilter.ROAMING_DATA, displayName = model.lineSummary.displayName, lineValue = model.lineSummary.lineValue)
                }
            } else {
                view.setSecondTextColor(colorInt = resourceProvider.colors.coolGrey11Color())
            }
        }
        // The note is hidden on every bind. Only the ACCESSORY branch with a trade-in offer id
        // shows it again.
        view.hideNote()

        when (model.chargeSummary.type) {
            ChargeSummary.ChargeType.DOMESTIC_SERVICE -> {
                view.hideAmount()
                view.hideSubtitle()

                // Hotspots hide both count pairs and leave the filters at their domestic defaults.
                when (model.lineSummary.deviceType) {
                    StatementLineSummary.DeviceType.HOTSPOT -> {
                        view.hideFirstPair()
                        view.hideSecondPair()
                    }
                    else -> {
                        callsFilter = UsageFilter.DOMESTIC_CALLS
                        messagesFilter = UsageFilter.DOMESTIC_MESSAGES
                        // A null count hides its pair rather than showing an empty value, while a
                        // zero count is still shown. The same pattern repeats in the branches
                        // below.
                        domesticCallsQuantity?.let {
                            view.showFirstPair()
                            view.setTitleText(resourceProvider.stringProvider.callsCount(domesticCallsQuantity, domesticCallsQuantity))
                        } ?: run { view.hideFirstPair() }
                        domesticMessagesQuantity?.let {
                            view.showSecondPair()
                            view.setDetailText(resourceProvider.stringProvider.messagesCount(domesticMessagesQuantity, domesticMessagesQuantity))
                        } ?: run { view.hideSecondPair() }
                    }
                }
                view.applyUsageLayout()
            }
            // International lines route calls and messages taps to the international filters.
            // Unlike the domestic branch, this branch does not call applyUsageLayout.
            ChargeSummary.ChargeType.INTERNATIONAL_SERVICE -> {
                view.hideAmount()
                view.hideSubtitle()

                callsFilter = UsageFilter.INTERNATIONAL_CALLS
                messagesFilter = UsageFilter.INTERNATIONAL_MESSAGES
                domesticCallsQuantity?.let {
                    view.showFirstPair()
                    view.setTitleText(resourceProvider.stringProvider.callsCount(domesticCallsQuantity, domesticCallsQuantity))
                } ?: run { view.hideFirstPair() }
                domesticMessagesQuantity?.let {
                    view.showSecondPair()
                    view.setDetailText(resourceProvider.stringProvider.messagesCount(domesticMessagesQuantity, domesticMessagesQuantity))
                } ?: run { view.hideSecondPair() }
            }
            // TEXT charges show no pairs, no subtitle and no amount; the filters stay at their
            // domestic defaults.
            ChargeSummary.ChargeType.TEXT -> {
                view.hideFirstPair()
                view.hideSecondPair()
                view.hideSubtitle()
                view.hideAmount()
            }
            ChargeSummary.ChargeType.MEXICO -> {
                view.hideAmount()
                view.showSubtitle()

                // The subtitle shows data rounded up to a whole number: 2.1 becomes 3, and 3.0
                // stays 3. A null volume passes null to dataUsage.
                view.setSubtitleText(resourceProvider.stringProvider.dataUsage(domesticDataQuantity?.let { ceil(it.toFloat()).toInt() }))
                // Mexico lines send calls and messages taps to the roaming filters.
                callsFilter = UsageFilter.ROAMING_CALLS
                messagesFilter = UsageFilter.ROAMING_MESSAGES
                domesticCallsQuantity?.let {
                    view.showFirstPair()
                    view.setTitleText(resourceProvider.stringProvider.callsCount(domesticCallsQuantity, domesticCallsQuantity))
                } ?: run { view.hideFirstPair() }
                domesticMessagesQuantity?.let {
                    view.showSecondPair()
                    view.setDetailText(resourceProvider.stringProvider.messagesCount(domesticMessagesQuantity, domesticMessagesQuantity))
                } ?: run { view.hideSecondPair() }
            }
            ChargeSummary.ChargeType.PLAN_DATA -> {
                view.hideFirstPair()
                view.hideSecondPair()
                view.hideSubtitle()

                val unit = model.chargeSummary.planDetails?.pricePerCycle

                // pricePerCycle and the device type decide whether the line is shown; the text
                // itself uses the charge amount. Smart watches never show it.
                if (unit == null || model.lineSummary.deviceType == StatementLineSummary.DeviceType.SMART_WATCH) {
                    view.hideAmount()
                } else {
                    view.showAmount()
                    view.setAmountText(resourceProvider.stringProvider.planCharge(model.chargeSummary.amount))
                }
            }
            ChargeSummary.ChargeType.ACCESSORY -> {
                view.hideFirstPair()
                view.hideSecondPair()
                view.hideSubtitle()

                // A missing or 0.0 per-cycle price hides the amount. Otherwise its absolute value
                // is formatted as a device charge, but the trade-in step below always replaces
                // this text.
                model.chargeSummary.let {
                    return@let when (it.planDetails?.pricePerCycle) {
                        null, 0.0 -> {
                            view.hideAmount()
                        }
                        else -> {
                            view.setAmountText(resourceProvider.stringProvider.deviceCharge(Math.abs(it.planDetails?.pricePerCycle
                                    ?: 0.0)))
                        }
                    }
                }
                // With an offer id, the amount text becomes an offer credit, the note is shown,
                // and the fourth click opens that offer's trade-in details. Without one, the text
                // becomes a plain trade-in credit. Both use the absolute charge amount, so -50.0
                // displays as 50.0.
                tipOfferId?.let {
                    view.setAmountText(resourceProvider.stringProvider.tradeInOfferCredit(Math.abs(model.chargeSummary.amount)))
                    view.showNote()
                    view.setNoteText(resourceProvider.stringProvider.getTradeInDetails())

                    view.setOnFourthClick { intentLauncher.openTradeInDetails(offerId = tipOfferId, displayName = model.lineSummary.displayName) }

                } ?: run { view.setAmountText(resourceProvider.stringProvider.tradeInCredit(Math.abs(model.chargeSummary.amount))) }

                // Visibility is decided last. For any device other than a smart watch the amount
                // ends up shown, even when the per-cycle price above was null or zero. Smart
                // watches always hide it.
                if (model.lineSummary.deviceType == StatementLineSummary.DeviceType.SMART_WATCH) {
                    view.hideAmount()
                } else {
                    view.showAmount()
                }
            }
            ChargeSummary.ChargeType.DEVICE -> {
                view.hideFirstPair()
                view.hideSecondPair()
                view.hideSubtitle()

                model.chargeSummary.let {
                    // Unlike ACCESSORY, the per-cycle price is formatted as it is, with no abs, so
                    // a negative price keeps its sign. A null or 0.0 price hides the amount.
                    return@let when (it.planDetails?.pricePerCycle) {
                        null, 0.0 -> {
                            view.hideAmount()
                        }
                        else -> {
                            view.showAmount()
                            view.setAmountText(resourceProvider.stringProvider.deviceCharge(model.chargeSummary.planDetails?.pricePerCycle
                                    ?: 0.0))
                        }
                    }
                }
            }
            ChargeSummary.ChargeType.MEXICO_INSTALLMENT -> {
                view.hideSubtitle()

                // unit is null when plan details are missing, the price is missing, or the price
                // is exactly 0.0. Any of these hides the amount.
                val unit = model.chargeSummary.planDetails?.let {
                    model.chargeSummary.planDetails?.pricePerCycle?.takeIf { it != 0.0 }
                }

                unit?.let {
                    view.showAmount()
                    view.setAmountText(resourceProvider.stringProvider.installmentCharge(unit))
                } ?: run { view.hideAmount() }

                // Calls and messages taps for this type open the MEX_CAN filters, and both pairs
                // use the usage layout below.
                callsFilter = UsageFilter.MEX_CAN_CALLS
                messagesFilter = UsageFilter.MEX_CAN_MESSAGES
                domesticCallsQuantity?.let {
                    view.showFirstPair()
                    view.setTitleText(resourceProvider.stringProvider.callsCount(domesticCallsQuantity, domesticCallsQuantity))
                } ?: run { view.hideFirstPair() }
                domesticMessagesQuantity?.let {
                    view.showSecondPair()
                    view.setDetailText(resourceProvider.stringProvider.messagesCount(domesticMessagesQuantity, domesticMessagesQuantity))
                } ?: run { view.hideSecondPair() }
                view.applyUsageLayout()
            }
            ChargeSummary.ChargeType.CANMEX_TRAVEL_PASS -> {
                view.hideFirstPair()
                view.hideSecondPair()
                view.hideSubtitle()

                // A non-zero per-cycle price is shown as an installment charge; a null or 0.0
                // price hides the amount.
                model.chargeSummary.planDetails?.pricePerCycle?.takeIf { it != 0.0 }?.let {
                    view.showAmount()
                    view.setAmountText(resourceProvider.stringProvider.installmentCharge(it))
                } ?: run { view.hideAmount() }
            }
            ChargeSummary.ChargeType.INTER_AIR_TALK -> {
                view.hideFirstPair()
                view.hideSecondPair()
                view.hideSubtitle()

                model.chargeSummary.planDetails?.pricePerCycle?.takeIf { it != 0.0 }?.let {
                    view.showAmount()
                    view.setAmountText(resourceProvider.stringProvider.installmentCharge(it))
                } ?: run { view.hideAmount() }
            }
            ChargeSummary.ChargeType.GLOBAL_TRAVEL_PASS -> {
                // A positive pass count shows only the first item, labelled with the number of
                // passes. A zero or null count resets the first pair rather than hiding it.
                travelPassCount?.takeIf { it > 0 }?.let {
                    view.showFirstOnly()
                    view.setTitleText(resourceProvider.stringProvider.travelPassesCount(travelPassCount, travelPassCount))
                } ?: run { view.resetFirstPair() }
                view.hideSecondPair()

                view.hideSubtitle()
                // Both the travel-pass layout and the usage layout are applied, in that order,
                // before the amount is set.
                view.applyTravelPassLayout()
                view.applyUsageLayout()

                // A non-zero per-cycle price is formatted as a travel pass charge; a null or 0.0
                // price hides the amount.
                model.chargeSummary.planDetails?.pricePerCycle?.takeIf { it != 0.0 }?.let {
                    view.showAmount()
                    view.setAmountText(resourceProvider.stringProvider.travelPassCharge(it))
                } ?: run { view.hideAmount() }
            }
            // Handled like GLOBAL_TRAVEL_PASS. The calls tap for this type goes through
            // callsFilter, which this branch leaves at DOMESTIC_CALLS.
            ChargeSummary.ChargeType.INTER_AIR_TALK_TRAVEL -> {
                travelPassCount?.takeIf { it > 0 }?.let {
                    view.showFirstOnly()
                    view.setTitleText(resourceProvider.stringProvider.travelPassesCount(travelPassCount, travelPassCount))
                } ?: run { view.resetFirstPair() }
                view.hideSecondPair()

                view.hideSubtitle()
                view.applyTravelPassLayout()
                view.applyUsageLayout()

                model.chargeSummary.planDetails?.pricePerCycle?.takeIf { it != 0.0 }?.let {
                    view.showAmount()
                    view.setAmountText(resourceProvider.stringProvider.travelPassCharge(it))
                } ?: run { view.hideAmount() }
            }
            ChargeSummary.ChargeType.INTER_AIRTALK_WEEKLY -> {
                // Commercial users get every pair, the subtitle and the amount hidden. No filters
                // are assigned in this branch, so any enabled calls or messages tap opens the
                // domestic filters.
                if (userSettingsManager.isCommercialUser()) {
                    view.hideFirstPair()
                    view.hideSecondPair()
                    view.hideSubtitle()
                    view.hideAmount()
                } else {
                    domesticCallsQuantity?.let {
                        view.showFirstPair()
                        view.setTitleText(resourceProvider.stringProvider.callsCount(domesticCallsQuantity, domesticCallsQuantity))
                    } ?: run { view.hideFirstPair() }

                    domesticMessagesQuantity?.let {
                        view.showSecondPair()
                        view.setDetailText(resourceProvider.stringProvider.messagesCount(domesticMessagesQuantity, domesticMessagesQuantity))
                    } ?: run { view.hideSecondPair() }

                    // The weekly amount is formatted with its sign, and an exact 0.0 hides it.
                    model.chargeSummary.amount.let {
                        if (it == 0.0) {
                            view.hideAmount()
                        } else {
                            view.showAmount()
                            view.setAmountText(resourceProvider.stringProvider.weeklyAirTalkCharge(it))
                        }
                    }
                }
            }
            ChargeSummary.ChargeType.INTER_AIRTALK_DAILY -> {
                // Same split as the weekly branch: commercial users see no pairs, subtitle or
                // amount, and the filters stay domestic.
                if (userSettingsManager.isCommercialUser()) {
                    view.hideFirstPair()
                    view.hideSecondPair()
                    view.hideSubtitle()
                    view.hideAmount()
                } else {
                    domesticCallsQuantity?.let {
                        view.showFirstPair()
                        view.setTitleText(resourceProvider.stringProvider.callsCount(domesticCallsQuantity, domesticCallsQuantity))
                    } ?: run { view.hideFirstPair() }

                    domesticMessagesQuantity?.let {
                        view.showSecondPair()
                        view.setDetailText(resourceProvider.stringProvider.messagesCount(domesticMessagesQuantity, domesticMessagesQuantity))
                    } ?: run { view.hideSecondPair() }

                    model.chargeSummary.amount.let {
                        if (it == 0.0) {
                            view.hideAmount()
                        } else {
                            view.showAmount()
                            // Unlike the weekly branch, the daily amount is shown as an absolute
                            // value, so -3.0 displays as 3.0.
                            view.setAmountText(resourceProvider.stringProvider.dailyAirTalkCharge(Math.abs(it)))
                        }
                    }
                }
            }
            else -> {
                if (model.lineSummary.deviceType == StatementLineSummary.DeviceType.SMART_WATCH && model.chargeSummary.type == ChargeSummary.ChargeType.PLAN_DATA) {
                    view.hideFirstPair()
                    view.hideSecondPair()
                    view.hideSubtitle()
                    view.hideAmount()
                } else {
                    // Types without a branch of their own are only logged. Their pairs, subtitle
                    // and amount are not set by this pass.
                    Logger.log("ChargeType ${model.chargeSummary.type} is not supported")
                }
            }
        }
    }
}
