/*
 * Binds one line's card in a multi-line data view: a display name and status text, an avatar
 * colored by the card's index, a megabyte total hidden for smart watches, and a usage bar from
 * updateDataUsage. The same color resource feeds both the avatar and the bar, and a click records
 * the action and opens that line's data details.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.MultiLineDataCardModel
import com.alnerel.myaccount.component.model.PlanInfoSummary.PlanType
import com.alnerel.myaccount.component.view.AvatarItem
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.lineStatusText
import com.alnerel.myaccount.utility.toMegabytes
import com.alnerel.myaccount.utility.userColorRes

class LineDataPresenter(private val resourceProvider: AppResourceProviders,
                        private val intentLauncher: IntentNavigator,
                        private val analyticsDelegate: AnalyticsTracker) : ComponentPresenter<AvatarItem, MultiLineDataCardModel> {

    override fun present(view: AvatarItem, model: MultiLineDataCardModel) {
        val detailSummary = model.lineDetailSummary

        // An empty displayName falls back to the device's make and model, and to an empty string
        // when there is no device.
        val name: String = if (detailSummary.displayName.isEmpty()) {
            detailSummary.device?.let {
                resourceProvider.stringProvider.formatDeviceName(it.make, it.model)
            } ?: ""
        } else {
            detailSummary.displayName
        }

        val isSmartWatch = model.planType == PlanType.SMART_WATCH
        // Only an active smart-watch line shows its formatted number, falling back to the generic
        // smart-watch text when lineNumber or the formatted result is null; every other case uses
        // the shared line status text.
        val statusText: String = if (isSmartWatch && detailSummary.status == LineDetailSummary.LineStatus.ACTIVE) {
            detailSummary.lineNumber?.let {
                resourceProvider.stringProvider.formatSmartWatchNumber(it.formatAsPhoneNumber(resourceProvider)) ?: resourceProvider.stringProvider.getSmartWatch()
            } ?: resourceProvider.stringProvider.getSmartWatch()
        } else {
            lineStatusText(detailSummary.status, detailSummary.lineNumber, resourceProvider)
        }
        view.setLabelText(name)
        view.setFourthText(statusText)

        // Computed once from the card's index and passed to both the avatar and the usage bar.
        val userColorId = model.index.userColorRes()
        view.bindAvatar(detailSummary.displayName, userColorId)

        updateDataUsage(userColorId, detailSummary, view)

        if (isSmartWatch) {
            view.hideSecond()
        } else {
            view.showSecond()
            // Usage is converted to megabytes and rounded up to cents before formatting;
            // smart-watch lines hide this row entirely.
            val megabytes = detailSummary.dataUsage.toMegabytes().ceilToCents()
            view.setSecondText(resourceProvider.stringProvider.formatMegabytes(megabytes))
        }

        view.setOnClick {
            analyticsDelegate.trackAction("clickLine")
            intentLauncher.openDataDetails(detailSummary.lineKey, detailSummary.lineValue)
        }
    }

    // Shows the usage bar only for by-the-gig plans
    private fun updateDataUsage(colorId: Int, detailSummary: LineDetailSummary, view: AvatarItem) {
        val usedValue: Double
        val totalValue: Double
        val visible: Boolean

        when (detailSummary.planType) {
            PlanType.BY_THE_GIG_SHARED -> {
                visible = true
                // Shared plans add data pass and overage, treating null as zero: 2.0 and 0.5 give
                // 2.5, drawn as 2 after toInt truncation; a zero total is still shown and is
                // reported on each bind.
                totalValue = (detailSummary.planDataPassSize ?: 0.0) + (detailSummary.planDataOverage ?: 0.0)
                if (totalValue == 0.0) {
                    analyticsDelegate.trackAction("dataPassDataOverageZero")
                }
            }
            PlanType.BY_THE_GIG -> {
                visible = true
                totalValue = detailSummary.planDataUsage ?: 0.0
            }
            else -> {
                visible = false
                totalValue = 0.0
            }
        }

        // Used data is forced to 0 when there is no total, so a plan with nothing to measure draws
        // as 0 of 0.
        usedValue = if (totalValue > 0.0) detailSummary.dataUsage else 0.0

        if (visible) {
            view.showThird()
            view.setProgressValues(usedValue.toInt(), totalValue.toInt(), colorId)
        } else {
            view.hideThird()
        }
    }
}
