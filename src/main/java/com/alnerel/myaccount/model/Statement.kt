/*
 * Models one billing statement as immutable values: a cycle with dates kept as strings, totals,
 * payment state, fees, credits, per-line items and a data-usage breakdown grouped by plan. Data
 * nests downward: Statement holds DataDetail, which holds StatementPlan entries, and each of those
 * holds its plan charge, charges and lines. No method computes anything, so totals are stored as
 * given rather than summed from the lists.
 */
package com.alnerel.myaccount.model

/**
 * Statement is a plain class, not a data class, so two instances are equal only when they are the
 * same object, unlike its nested data classes.
 */
class Statement(
    val id: Id?,
    val cycleStartDate: String,
    val cycleEndDate: String,
    val cycleTotal: Float,
    val paymentState: State?,
    val autoPayDate: String,
    val isLegacy: Boolean?,
    val paymentInfo: PaymentInfo?,
    val taxAndFees: List<StatementFee>?,
    val taxTotal: Float?,
    val byTheGigDataCost: Float,
    val statementLineItems: List<StatementLineItem>?,
    val credits: List<StatementCredit>?,
    val creditReversals: List<StatementCredit>?,
    val data: DataDetail
) {

    /**
     * Cost and usage totals may be null, while planGroups is a non-null list that can be empty.
     */
    data class DataDetail(
        val totalDataCost: Double?,
        val totalDataUsage: Double?,
        val totalUnlimitedDataCost: Double?,
        val planGroups: List<StatementPlan>
    )

    data class StatementPlan(
        val planType: PlanType,
        val dataIncluded: Double?,
        val dataUsage: Double?,
        val planCharge: PlanCharge,
        val charges: List<ChargeInfo>,
        val lines: List<LineInfo>
    )

    enum class PlanType {
        UNLIMITED,
        BY_THE_GIG,
        BY_THE_GIG_SHARED,
        SMART_WATCH
    }

    data class PlanCharge(
        val name: String,
        val pricePerUnit: Double?,
        val unit: ChargeUnit?,
        val cost: Double
    )

    data class ChargeInfo(
        val name: String,
        val pricePerUnit: Double?,
        val unit: ChargeUnit,
        val cost: Double,
        val dataConsumed: Double?,
        val totalPlanPrice: Double?,
        val prorated: Boolean?
    )

    data class LineInfo(
        val planCode: String?,
        val displayName: String,
        val dataConsumed: Double,
        val dataCost: Double?,
        val lineNumber: String?,
        val deviceType: DeviceType,
        val lineId: Id,
        val planPrice: Double?,
        val planSubgroup: PlanSubGroup?
    )

    enum class DeviceType {
        PHONE,
        TABLET,
        SMART_WATCH
    }

    enum class ChargeUnit {
        MONTH,
        GB
    }

    enum class PlanSubGroup {
        BASIC,
        PLUS,
        PREMIUM
    }

    enum class State {
        PENDING,
        PAID,
        PAST_DUE,
        ESTIMATED,
    }

    data class StatementFee(
        val name: String,
        val amount: Float,
        val category: FeeCategory
    ) {

        enum class FeeCategory {
            TAX,
            COMCAST,
        }
    }

    data class StatementCredit(
        val creditAmount: Float,
        val creditType: String?,
        val creditDescription: String
    )

    data class StatementLineItem(
        val statementLineId: Id,
        val lineTotal: Double,
        val lineServiceTotal: Double,
        val lineId: Id,
        val lineNumber: String?,
        val displayName: String,
        val charges: List<ChargeItem>,
        val deviceType: DeviceType
    ) {

        /**
         * Inside StatementLineItem this nested enum shadows Statement.DeviceType, so its
         * deviceType property uses this type and must be mapped before comparing it with
         * LineInfo.deviceType.
         */
        enum class DeviceType {
            PHONE,
            TABLET,
            SMART_WATCH
        }
    }
}
