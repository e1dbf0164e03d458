/*
 * Builds a data card from the plans in a DataCardModel. Every plan's lines are flattened into one
 * list, then split into unlimited, by-the-gig (plain or shared) and smart-watch groups. An avatar
 * style is made once per line key and reused by each group's avatar row. A row shows every line
 * when there are five or fewer, and otherwise the last four plus a grey overflow avatar counting
 * the rest. Each group that has plans fills and shows its own section of the AvatarGroupBinder,
 * and the by-the-gig section also gets price, progress and cost values; finally a click handler is
 * bound that opens single-line details or the multi-line screen and records an analytics action.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DataCardModel
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.view.AvatarGroupBinder
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.firstInitial
import com.alnerel.myaccount.utility.toMegabytes

class MyDataCardPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker,
) : ComponentPresenter<AvatarGroupBinder, DataCardModel> {

    companion object {
        /**
         * Number of real avatars kept when a group overflows; overflow starts only above
         * LEGACY_USER_LIMIT + 1 lines, so a row never holds more than five avatars.
         */
        private const val LEGACY_USER_LIMIT = 4
        /**
         * Order value for the overflow avatar, kept apart from real avatars, whose order is their
         * index in the flattened line list.
         */
        private const val OVERFLOW_ORDER = 999
    }

    override fun present(view: AvatarGroupBinder, model: DataCardModel) {
        val allLines = mutableListOf<LineDetailSummary>()
        val unlimitedLines = mutableListOf<LineDetailSummary>()
        val btgLines = mutableListOf<LineDetailSummary>()
        val smartWatchLines = mutableListOf<LineDetailSummary>()

        // Lines keep plan order, then line order within each plan; that position becomes each
        // avatar's order in the map below.
        model.planSummaryList.forEach { plan -> allLines.addAll(plan.lines) }
        val totalLineCount = allLines.size

        val unlimitedPlans =
            model.planSummaryList.filter { it.planType == PlanInfoSummary.PlanType.UNLIMITED }
        val btgPlans = model.planSummaryList.filter {
            it.planType == PlanInfoSummary.PlanType.BY_THE_GIG ||
                it.planType == PlanInfoSummary.PlanType.BY_THE_GIG_SHARED
        }
        val smartWatchPlans =
            model.planSummaryList.filter { it.planType == PlanInfoSummary.PlanType.SMART_WATCH }

        unlimitedPlans.forEach { plan -> unlimitedLines.addAll(plan.lines) }
        btgPlans.forEach { plan -> btgLines.addAll(plan.lines) }
        smartWatchPlans.forEach { plan -> smartWatchLines.addAll(plan.lines) }

        // The data usage of the last BTG plan is the one shown
        var amertisedDataUsage = 0.0
        // Each assignment overwrites the previous one, so the value ends as the dataUsage of the
        // last by-the-gig plan; it stays 0.0 with no such plan, but it is only read inside the
        // by-the-gig branch.
        btgPlans.forEach { linePlan -> amertisedDataUsage = linePlan.dataUsage }

        // Keyed by lineKey, which may be null; toMap keeps the last entry for a repeated key, so
        // two lines sharing a key share one avatar with the later index. Lookups below skip null
        // keys, so a line without a key never gets an avatar.
        val usersAvatarMap: MutableMap<String?, UserAvatarStyle> =
            allLines.mapIndexed { index, lineDetailSummary ->
                lineDetailSummary.lineKey to UserAvatarStyle(
                    lineDetailSummary.displayName,
                    lineDetailSummary.displayName.firstInitial(),
                    index,
                    textStyle = TextStyle(
                        14,
                        TextStyle.TextColor.WHITE,
                        TextStyle.TextFontType.DALNENEX_STANDARD
                    )
                )
            }.toMap().toMutableMap()

        val unlimitedLineCount = unlimitedLines.size
        val btgLineCount = btgLines.size
        val smartWatchLineCount = smartWatchLines.size

        if (unlimitedPlans.isNotEmpty()) {

            val legacyDashboardUsers: MutableList<UserAvatarStyle> = mutableListOf()

            // Example: 6 unlimited lines give hiddenCount 2, four real avatars and one overflow
            // avatar standing for the other 2, while exactly 5 lines take the else branch and show
            // all 5.
            if (unlimitedLineCount > LEGACY_USER_LIMIT + 1) {
                val hiddenCount = unlimitedLineCount - LEGACY_USER_LIMIT
                // takeLast keeps the final four in list order, so the hidden lines are the
                // earliest ones in the flattened list.
                unlimitedLines.takeLast(LEGACY_USER_LIMIT).forEach {
                    it.lineKey?.let {
                        if (usersAvatarMap.containsKey(it)) {
                            legacyDashboardUsers.add(usersAvatarMap.getValue(it))
                        }
                    }
                }
                // Appended after the real avatars, so it sits at the end of the row; hiddenCount
                // feeds both its description and its display text.
                legacyDashboardUsers.add(
                    UserAvatarStyle(
                        resourceProvider.stringProvider.getAdditionalLinesDescription(hiddenCount),
                        resourceProvider.stringProvider.getAdditionalLinesDisplay(hiddenCount),
                        OVERFLOW_ORDER,
                        textStyle = TextStyle(
                            12,
                            TextStyle.TextColor.GREY,
                            TextStyle.TextFontType.DALNENEX_MEDIUM
                        )
                    )
                )
            } else {
                unlimitedLines.forEach {
                    it.lineKey?.let {
                        if (usersAvatarMap.containsKey(it)) {
                            legacyDashboardUsers.add(usersAvatarMap.getValue(it))
                        }
                    }
                }
            }

            view.setTredenaryText(resourceProvider.stringProvider.getUnlimitedTitle())
            view.showUndenary()
            view.setDuodenaryText(
                resourceProvider.stringProvider.getUnlimitedLinesText(
                    unlimitedLines.size,
                    unlimitedLines.size
                )
            )
            view.setDescription(
                resourceProvider.stringProvider.getUnlimitedLinesDescription(
                    unlimitedLines.size,
                    unlimitedLines.size
                )
            )
            // toList hands the view a new list, so the local mutable list is not shared with it.
            view.setTopUsers(legacyDashboardUsers.toList())
        } else {
            view.hideUndenary()
        }

        if (smartWatchPlans.isNotEmpty()) {

            val smartWatchDashboardUsers: MutableList<UserAvatarStyle> = mutableListOf()

            // Same rule as the unlimited row: more than five smart-watch lines keep the last four
            // and add an overflow avatar.
            if (smartWatchLineCount > LEGACY_USER_LIMIT + 1) {
                val hiddenCount = smartWatchLineCount - LEGACY_USER_LIMIT
                smartWatchLines.takeLast(LEGACY_USER_LIMIT).forEach {
                    it.lineKey?.let {
                        if (usersAvatarMap.containsKey(it)) {
                            smartWatchDashboardUsers.add(usersAvatarMap.getValue(it))
                        }
                    }
                }
                smartWatchDashboardUsers.add(
                    UserAvatarStyle(
                        resourceProvider.stringProvider.getAdditionalLinesDescription(hiddenCount),
                        resourceProvider.stringProvider.getAdditionalLinesDisplay(hiddenCount),
                        OVERFLOW_ORDER,
                        textStyle = TextStyle(
                            12,
                            TextStyle.TextColor.GREY,
                            TextStyle.TextFontType.DALNENEX_MEDIUM
                        )
                    )
                )
            } else {
                smartWatchLines.forEach {
                    it.lineKey?.let {
                        if (usersAvatarMap.containsKey(it)) {
                            smartWatchDashboardUsers.add(usersAvatarMap.getValue(it))
                        }
                    }
                }
            }

            view.setDenaryText(resourceProvider.stringProvider.getSmartWatch())
            view.showOctonary()
            view.setBottomUsers(smartWatchDashboardUsers.toList())
            view.setNonaryText(
                resourceProvider.stringProvider.getSmartWatchCount(
                    smartWatchLines.size,
                    smartWatchLines.size
                )
            )
            view.setSubtitleDescription(
                resourceProvider.stringProvider.getSmartWatchDescription(
                    smartWatchLines.size,
                    smartWatchLines.size
                )
            )

            // showSenary is called only when both the unlimited and the smart-watch sections are
            // present.
            if (unlimitedPlans.isNotEmpty()) {
                view.showSenary()
            }
        } else {
            view.hideOctonary()
        }

        if (btgPlans.isNotEmpty()) {

            val legacyDashboardUsers: MutableList<UserAvatarStyle> = mutableListOf()

            // Same five-line rule again, applied to the combined plain and shared by-the-gig
            // lines.
            if (btgLineCount > LEGACY_USER_LIMIT + 1) {
                val hiddenCount = btgLineCount - LEGACY_USER_LIMIT
                btgLines.takeLast(LEGACY_USER_LIMIT).forEach {
                    it.lineKey?.let {
                        if (usersAvatarMap.containsKey(it)) {
                            legacyDashboardUsers.add(usersAvatarMap.getValue(it))
                        }
                    }
                }
                legacyDashboardUsers.add(
                    UserAvatarStyle(
                        resourceProvider.stringProvider.getAdditionalLinesDescription(hiddenCount),
                        resourceProvider.stringProvider.getAdditionalLinesDisplay(hiddenCount),
                        OVERFLOW_ORDER,
                        textStyle = TextStyle(
                            12,
                            TextStyle.TextColor.GREY,
                            TextStyle.TextFontType.DALNENEX_MEDIUM
                        )
                    )
                )
            } else {
                btgLines.forEach {
                    it.lineKey?.let {
                        if (usersAvatarMap.containsKey(it)) {
                            legacyDashboardUsers.add(usersAvatarMap.getValue(it))
                        }
                    }
                }
            }

            // Price text comes from the first by-the-gig plan, while usage came from the last one;
            // a legacy plan, or one with no dataPassSize, gets the unavailable text.
            btgPlans.firstOrNull()?.let { plan ->
                when {
                    plan.isLegacy -> view.setQuaternaryText(resourceProvider.stringProvider.getPriceUnavailable())
                    plan.dataPassSize != null -> view.setQuaternaryText(resourceProvider.stringProvider.getPriceText(plan.dataPassSize.toDouble().toMegabytes()))
                    else -> view.setQuaternaryText(resourceProvider.stringProvider.getPriceUnavailable())
                }
            }

            view.showSecondary()
            view.setFooterUsers(legacyDashboardUsers.toList())

            view.setTertiaryText(
                resourceProvider.stringProvider.getUnlimitedLinesText(
                    btgLines.size,
                    btgLines.size
                )
            )
            view.setHeaderDescription(
                resourceProvider.stringProvider.getBtgLinesDescription(
                    btgLines.size,
                    btgLines.size
                )
            )
            view.showQuattuordenary()

            // Null when the first plan has no dataPassSize or it is zero, so setProgress receives
            // a null maximum rather than zero.
            val dataPassSizeMegabytes =
                btgPlans.firstOrNull()?.dataPassSize
                    ?.toDouble()
                    ?.takeIf { it != 0.0 }

            // Both values go through toMegabytes; the usage is passed as a Float and the maximum
            // is truncated to an Int.
            view.setProgress(
                amertisedDataUsage.toMegabytes().toFloat(),
                dataPassSizeMegabytes?.toMegabytes()?.toInt()
            )
            // Cost text uses the same last-plan usage, rounded by ceilToCents after conversion.
            view.setQuinaryText(
                resourceProvider.stringProvider.getTotalCostText(
                    amertisedDataUsage.toMegabytes().ceilToCents()
                )
            )
            view.showQuinary()

            // showSeptenary is called only when this section appears alongside at least one other
            // section.
            if (unlimitedPlans.isNotEmpty() || smartWatchPlans.isNotEmpty()) {
                view.showSeptenary()
            }
        } else {
            view.hideSecondary()
        }

        // totalLineCount and allLines are locals of this call, but the shared-plan check reads
        // model.planSummaryList when the click fires.
        view.setClickBehavior {
            // first() is reached only when totalLineCount is 1, which means some plan holds a
            // line, so the list cannot be empty at that point.
            handleCardClick(
                totalLineCount,
                allLines.firstOrNull()?.lineKey,
                totalLineCount == 1 && model.planSummaryList.first().planType == PlanInfoSummary.PlanType.BY_THE_GIG_SHARED,
                allLines.firstOrNull()?.lineValue
            )
        }
    }

    /**
     * Opens the details screen only for a single line that has a key and is not flagged as shared
     * by-the-gig; every other case, zero lines included, opens the multi-line screen. The
     * analytics action is tracked after either navigation.
     */
    fun handleCardClick(
        lineCount: Int,
        lineKey: String?,
        isSharedBTG: Boolean,
        lineValue: String?
    ) {
        if (lineCount == 1 && lineKey != null && !isSharedBTG) {
            intentLauncher.openDataDetails(lineKey, lineValue)
        } else {
            intentLauncher.openMyDataMultiLine()
        }

        analyticsDelegate.trackAction("clickMyDataCard")
    }
}
