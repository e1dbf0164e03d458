/*
 * Bundles a plan's display text with nested content for its in-use and not-in-use states and
 * switch outcomes; only usageWarning is nullable.
 */
package com.alnerel.myaccount.model

data class PlanDetailInformation(
    val planName: String,
    val planDescription: String,
    val costSummary: String,
    val ctaLabel: String,
    val notInUseInformation: PlanDetail,
    val inUseInformation: PlanDetail,
    val switchConfirmation: Confirmation,
    val successModal: SwitchResult,
    val failureModal: SwitchResult,
    val delayModal: SwitchResult,
    val usageWarning: UsageWarning?
)
