/*
 * Turns an account summary fetched through ApiClient into the data a data-usage widget shows.
 * loadData fetches on Dispatchers.IO and hands the result to buildWidgetData. buildWidgetData
 * converts each plan group to a PlanInfoSummary and collects per-plan usage in megabytes, every
 * line, and display rows for the active lines that are not smart watches. isAppInMaintenance
 * separately asks the session, on the same dispatcher.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.toMegabytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import com.alnerel.myaccount.appwidget.mvp.WidgetModel

class DataWidgetModel(
	private val apiClient: ApiClient,
	private val resourceProvider: AppResourceProviders
) : WidgetModel {

	private fun buildWidgetData(accountSummary: AccountSummary): WidgetDataSummary? {
		// Cycle data exists only when both cycleEndDate and cycleDaysLeft are non-null; otherwise
		// it stays null.
		val currentCycleData = accountSummary.cycleEndDate?.let { endDate ->
			accountSummary
					.cycleDaysLeft?.let { daysLeft ->
						CurrentCycleDataModel(
								endDate = endDate.dateStringToMonthDay(),
								daysLeft = daysLeft.toInt()
						)
					}
		}

		// dataInfo gets one entry per plan group, in plan-group order.
		val dataInfo = mutableListOf<DataInfoModel>()
		val allLinesInfo = mutableListOf<LineDetailSummary>()
		val activePlans = mutableListOf<PlanInfoSummary>()

		accountSummary.planGroups.forEach { unknownPlanType ->
			activePlans.add(unknownPlanType.toSummary())
		}

		val lineGigInfo = arrayListOf<WidgetLineDetails>()
		activePlans.forEach { externalPlanType ->
			val planType = externalPlanType.planType
			val dataUsage = externalPlanType.dataUsage.toMegabytes()
			// Null when the plan has no data pass size.
			val gigPassSize = externalPlanType.dataPassSize?.toMegabytes()
			dataInfo.add(DataInfoModel(planType, dataUsage, gigPassSize))

			externalPlanType.lines.map { lineItem ->
				allLinesInfo.add(lineItem)

				// Only active lines that are not smart watches are listed in the widget
				if (lineItem.planType != PlanInfoSummary.PlanType.SMART_WATCH &&
						lineItem.status == LineDetailSummary.LineStatus.ACTIVE) {
					val planType = lineItem.planType
					// Lines with a null plan type get no widget row.
					planType?.let {
						// Both by-the-gig types share one label; any other type, such as a new
						// one, is logged and falls back to the generic data-plan string.
						val planTypeIcon = when (planType) {
							PlanInfoSummary.PlanType.UNLIMITED ->
								resourceProvider.stringProvider.getUnlimited()

							PlanInfoSummary.PlanType.BY_THE_GIG, PlanInfoSummary.PlanType.BY_THE_GIG_SHARED ->
								resourceProvider.stringProvider.getByTheGig()

							else -> {
								Logger.log("New plan type ${planType.name} wasn't specified for the data widget")
								resourceProvider.stringProvider.getDataPlan()
							}
						}

						val dataUsageIcon = resourceProvider.stringProvider.dataUsage(lineItem.dataUsage.toMegabytes().ceilToCents())
						lineGigInfo.add(
								WidgetLineDetails(
										planType = planTypeIcon,
										lineKey = lineItem.lineKey,
										displayName = lineItem.displayName,
										lineValue = lineItem.lineValue,
										dataUsage = dataUsageIcon
								)
						)
					}
				}
			}
		}

		// find keeps only the first plan group of each type.
		val payGigData = dataInfo.find { it.planType == PlanInfoSummary.PlanType.BY_THE_GIG }
		val payGigSharedData = dataInfo.find { it.planType == PlanInfoSummary.PlanType.BY_THE_GIG_SHARED }
		val unlimitedData = dataInfo.find { it.planType == PlanInfoSummary.PlanType.UNLIMITED }

		// Lines alone never prevent a null result; at least one known plan type or the cycle data
		// must be present.
		if (payGigData == null && payGigSharedData == null && unlimitedData == null && currentCycleData == null) return null

		return WidgetDataSummary(
				payGigData,
				payGigSharedData,
				unlimitedData,
				currentCycleData,
				allLinesInfo.size,
				allLinesInfo.firstOrNull()?.lineKey,
				allLinesInfo.firstOrNull()?.lineValue,
				lineGigInfo
		)
	}

	suspend fun loadData(): WidgetDataSummary? = withContext(Dispatchers.IO) {
		// The argument true is passed to getAccountSummary.
		buildWidgetData(apiClient.getAccountSummary(true))
	}

	suspend fun isAppInMaintenance(): Boolean = withContext(Dispatchers.IO) {
		apiClient.getSession().isAppInMaintenance()
	}
}
