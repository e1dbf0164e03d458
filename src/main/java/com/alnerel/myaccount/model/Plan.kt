/*
 * Holds one plan's code, name, allowance, pricing and throttle limit; the overridden fields fulfil
 * DataPlan, and type defaults to RatePlan.
 */
package com.alnerel.myaccount.model

data class Plan(
    val type: Type = Type.RatePlan,
    val planCode: String,
    val planName: String,
    override val dataIncluded: Double?,
    override val dataUnlimited: Boolean,
    override val pricePerCycle: Double?,
    override val pricePerData: Double?,
    val throttleLimit: Double?
) : DataPlan {

    enum class Type {
        RatePlan,
        PaymentPlan,
        InsurancePlan
    }
}
