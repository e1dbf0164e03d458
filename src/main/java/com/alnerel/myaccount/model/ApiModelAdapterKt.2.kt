@file:JvmName("ApiModelAdapterKt")

package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.AddOnsSummary
import com.alnerel.myaccount.component.model.ChangeRequestStateModel
import com.alnerel.myaccount.component.model.ChargeInfoSummary
import com.alnerel.myaccount.component.model.FtueModelSummary
import com.alnerel.myaccount.component.model.LineInfoSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.NdelEligibilityState
import com.alnerel.myaccount.component.model.NdelUpgradeSummary
import com.alnerel.myaccount.component.model.PlanChargeSummary
import com.alnerel.myaccount.component.model.PlanInfoCmsSummary
import com.alnerel.myaccount.component.model.PromoDetailsSummary
import com.alnerel.myaccount.component.model.SharedDataPlanSummary
import com.alnerel.myaccount.component.model.StatementPlanData
import com.alnerel.myaccount.component.model.SupportCategoryType
import com.alnerel.myaccount.component.model.SupportSearchResultSummary
import com.alnerel.myaccount.component.model.SuspendCancelSummary
import com.alnerel.myaccount.component.model.ToggleSwitch
import com.alnerel.myaccount.screen.model.NotificationDataRepository
import com.alnerel.myaccount.utility.IconResolver

fun SearchResult.toSummary(query: String): SupportSearchResultSummary {
    // Any source other than the three listed, including a new one, is treated as a SECTION result.
    val type = when (source) {
        "support_category" -> SupportSearchResultSummary.Type.CATEGORY
        "support_article" -> SupportSearchResultSummary.Type.ARTICLE
        "qelp" -> SupportSearchResultSummary.Type.QELP
        else -> SupportSearchResultSummary.Type.SECTION
    }
    val categorySummary = when {
        type == SupportSearchResultSummary.Type.CATEGORY -> {
            // Category matching only applies to CATEGORY results. The title is lower-cased before
            // comparison, so "Plan & Billing" maps to USAGE. Any other title, including a renamed
            // category, gives a null category.
            when (title.toLowerCase()) {
                "account" -> SupportCategoryType.ACCOUNT
                "plan & billing" -> SupportCategoryType.USAGE
                "getting started" -> SupportCategoryType.GETTING_STARTED
                "coverage & network" -> SupportCategoryType.NETWORK
                "devices" -> SupportCategoryType.DEVICE
                else -> null
            }
        }

        else -> null
    }
    return SupportSearchResultSummary(
        type,
        url,
        title,
        supportId,
        categorySummary,
        query,
        preview_text
    )
}

fun SuspendCancel.toSummary(resourcesFinder: IconResolver): SuspendCancelSummary {
    // Cards get an empty substitution map, so no placeholder replacement values are supplied for
    // them.
    val cardSummaries = cards.map { it.toCard(resourcesFinder, emptyMap()) }
    // The raw state string is kept as given, but its enum form is matched against State names
    // after trimming only, so case must match exactly. An unknown or blank state throws
    // IllegalArgumentException rather than producing a summary.
    return SuspendCancelSummary(
        state,
        SuspendCancelSummary.State.values().find { it.name == state.trim() }
            ?: throw java.lang.IllegalArgumentException("Invalid value provided for suspend state."),
        cardSummaries
    )
}

fun ChangeRequestCms.toSummary(
    resourcesFinder: IconResolver,
    subtitutionMap: Map<String, String>
): ChangeRequestStateModel {
    // The same substitution map is applied to every card in this change request.
    val cardModels = cards.map { it.toCard(resourcesFinder, subtitutionMap) }
    return ChangeRequestStateModel(
        state,
        title,
        analyticsEvent,
        cardModels
    )
}

fun NdelUpgradeDetail.toSummary(resourcesFinder: IconResolver): NdelUpgradeSummary {
    // first() throws NoSuchElementException when no NdelEligibilityState has this id, so an
    // unrecognised id fails the whole mapping instead of yielding a default.
    return NdelUpgradeSummary(
        NdelEligibilityState.values().first { it.id == id },
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )
}

fun Ftue.toSummary(resourcesFinder: IconResolver): FtueModelSummary {
    return FtueModelSummary(
        codes,
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder) })
}

fun NotificationData.toSummary(resourcesFinder: IconResolver): NotificationDataRepository.NotificationSummary {
    return NotificationDataRepository.NotificationSummary(
        cards.map { it.toCard(resourcesFinder, emptyMap()) },
        preferences.map { preference ->
            ToggleSwitch(
                when (preference.type) {
                    // This when has no else branch, so adding a TogglePreference type requires a
                    // matching ToggleSwitch type.
                    TogglePreference.Type.BILLING -> ToggleSwitch.Type.BILLING
                    TogglePreference.Type.ORDER_STATUS -> ToggleSwitch.Type.ORDER_STATUS
                    TogglePreference.Type.PROMOTION -> ToggleSwitch.Type.PROMOTION
                    TogglePreference.Type.USE -> ToggleSwitch.Type.USE
                },
                preference.title,
                preference.subtitle,
                false,
                preference.analyticsAction
            )
        }
    )
}

fun AddOns.toSummary(lineKey: String?, lineStatus: LineStatus): AddOnsSummary {
    return AddOnsSummary(name, lineKey, planId, price,
        when (state) {
            // This when has no else branch, so a new AddOns.State must be mapped here. VMSUSPENDED
            // has no matching summary state and is shown as NA.
            AddOns.State.ACTIVE -> AddOnsSummary.State.ACTIVE
            AddOns.State.INACTIVE -> AddOnsSummary.State.INACTIVE
            AddOns.State.PENDING_REMOVAL -> AddOnsSummary.State.PENDING_REMOVAL
            AddOns.State.VMSUSPENDED -> AddOnsSummary.State.NA
        },
        when (frequency) {
            AddOns.Frequency.DAILY -> AddOnsSummary.Frequency.MONTHLY
            AddOns.Frequency.BILLCYCLE -> AddOnsSummary.Frequency.DAILY
        },
        endDate,
        removalRequestCode,
        lineStatus,
        when (type) {
            AddOns.Type.HD_PASS -> AddOnsSummary.Type.HD_PASS
            AddOns.Type.MEX_CAN_PASS -> AddOnsSummary.Type.MEX_CAN_PASS
            AddOns.Type.GTP -> AddOnsSummary.Type.GTP
        },
        session)
}

fun Statement.StatementPlan.toSummary(
    totalUnlimitedDataCost: Double?
): StatementPlanData {
    // This local shadows the charges property. isProrated below reads the mapped summaries, so it
    // sees the defaulted flags rather than the nullable raw ones.
    val charges = charges.map { it.toSummary() }
    val lineInfo = lines.map { it.toSummary() }
    // True if at least one charge is prorated. An empty charge list gives false, and a charge with
    // a null prorated flag counts as not prorated because ChargeInfo.toSummary defaults it to
    // false.
    val isProrated = charges.any { it.isProrated }
    // Missing data amounts and a missing unlimited-data cost become 0.0, so a plan with no
    // reported usage shows zero rather than failing.
    return StatementPlanData(
        planType,
        dataIncluded ?: 0.0,
        dataUsage ?: 0.0,
        planCharge.toSummary(),
        charges,
        lineInfo,
        totalUnlimitedDataCost ?: 0.0,
        isProrated
    )
}

fun Statement.LineInfo.toSummary(): LineInfoSummary {
    return LineInfoSummary(
        planCode, displayName, dataConsumed, dataCost ?: 0.0, lineNumber,
        deviceType, lineId.key, planPrice, planSubgroup)
}

fun Statement.PlanCharge.toSummary(): PlanChargeSummary {
    // A missing price per unit becomes 0.0, while cost is passed through unchanged.
    return PlanChargeSummary(name, pricePerUnit ?: 0.0, unit, cost)
}

fun Statement.ChargeInfo.toSummary(): ChargeInfoSummary {
    return ChargeInfoSummary(
        name,
        pricePerUnit,
        unit,
        cost,
        dataConsumed ?: 0.0,
        totalPlanPrice ?: 0.0,
        prorated ?: false
    )
}

fun PlanInfoCms.toSummary(resourcesFinder: IconResolver): PlanInfoCmsSummary {
    return PlanInfoCmsSummary(
        codes,
        when (eligibilityStatus) {
            // This when has no else branch, so every EligibilityStatus must be mapped. INU is the
            // only source name that differs from its target: it maps to INELIGIBLE_IN_USE.
            EligibilityStatus.ACTIVE -> PlanInfoCmsSummary.EligibilityStatus.ACTIVE
            EligibilityStatus.INACTIVE -> PlanInfoCmsSummary.EligibilityStatus.INACTIVE
            EligibilityStatus.PENDING_REMOVAL -> PlanInfoCmsSummary.EligibilityStatus.PENDING_REMOVAL
            EligibilityStatus.INU -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_IN_USE
            EligibilityStatus.ELIGIBLE -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE
            EligibilityStatus.INELIGIBLE_OVERAGE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_OVERAGE
            EligibilityStatus.REQUIRES_UPGRADE -> PlanInfoCmsSummary.EligibilityStatus.REQUIRES_UPGRADE
            EligibilityStatus.INELIGIBLE_BUCKET -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_BUCKET
            EligibilityStatus.INELIGIBLE_CHANGE_PENDING -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING
            EligibilityStatus.ELIGIBLE_WITH_HD_PASS -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_WITH_HD_PASS
            EligibilityStatus.REQUIRES_UPGRADE_WITH_HD_PASS -> PlanInfoCmsSummary.EligibilityStatus.REQUIRES_UPGRADE_WITH_HD_PASS
            EligibilityStatus.ELIGIBLE_WARNING -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_WARNING
            EligibilityStatus.ELIGIBLE_WARNING_WITH_HD_PASS -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_WARNING_WITH_HD_PASS
            EligibilityStatus.INELIGIBLE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE
            EligibilityStatus.ELIGIBLE_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_IN_USE
            EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE
            EligibilityStatus.INELIGIBLE_BUCKET_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE
            EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE
            EligibilityStatus.MAXED_OUT -> PlanInfoCmsSummary.EligibilityStatus.MAXED_OUT
            EligibilityStatus.INELIGIBLE_SCHEDULED -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_SCHEDULED
        },
        analyticsEvent,
        title,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )
}

fun SharedDataPlan.toSummary(
    resourcesFinder: IconResolver,
    code: String?,
    dataUsage: Double?,
    displayName: String?,
    sharedPlanDataUsage: Double?
): SharedDataPlanSummary {
    // A null code becomes an empty string, while displayName stays nullable and is passed through
    // as is.
    return SharedDataPlanSummary(
        code ?: "",
        when (eligibilityStatus) {
            // This when has no else branch, so adding a SharedDataPlan.EligibilityStatus value
            // will not compile until it is mapped here.
            SharedDataPlan.EligibilityStatus.INU -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_IN_USE
            SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE
            SharedDataPlan.EligibilityStatus.ELIGIBLE -> SharedDataPlanSummary.EligibilityStatus.ELIGIBLE
            SharedDataPlan.EligibilityStatus.ELIGIBLE_IN_USE -> SharedDataPlanSummary.EligibilityStatus.ELIGIBLE_IN_USE
            SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE
            SharedDataPlan.EligibilityStatus.REQUIRES_UPGRADE -> SharedDataPlanSummary.EligibilityStatus.REQUIRES_UPGRADE
            SharedDataPlan.EligibilityStatus.ELIGIBLE_HAS_SHARED_DATA -> SharedDataPlanSummary.EligibilityStatus.ELIGIBLE_HAS_SHARED_DATA
            SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE_HAS_SHARED_DATA -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE_HAS_SHARED_DATA
            SharedDataPlan.EligibilityStatus.INELIGIBLE_BUCKET -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_BUCKET
            SharedDataPlan.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE
            SharedDataPlan.EligibilityStatus.INELIGIBLE_CHANGE_PENDING -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING
            SharedDataPlan.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE
            SharedDataPlan.EligibilityStatus.MAXED_OUT -> SharedDataPlanSummary.EligibilityStatus.MAXED_OUT
        },
        analyticsEvent,
        dataUsage ?: 0.0,
        sharedPlanDataUsage ?: 0.0,
        displayName,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )
}

fun PromoDetails.toSummary(): PromoDetailsSummary {
    return PromoDetailsSummary(
        ids,
        title,
        subtitle
    )
}
