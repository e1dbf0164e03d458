/*
 * Bundles a plan's type, price, usage and lines with nullable cost, overage and pass-size figures;
 * isLegacy is required, and only bucketId among the identifiers may be null.
 */
package com.alnerel.myaccount.model

data class PlanInfo(val bucketId: String?, val planType: PlanType, val planPrice: Double, val dataUsage: Double, val dataCost: Double?, val dataOverage: Double?, val isLegacy: Boolean, val dataPassSize: Double?, val overagePrice: Double?, val overageCost: Double?, val lines: List<com.alnerel.myaccount.model.LineDetail>) {
    /**
     * Enum ordinals follow this declared order, so inserting a constant shifts later ones.
     */
    enum class PlanType {
        UNLIMITED,
        BY_THE_GIG,
        BY_THE_GIG_SHARED,
        SMART_WATCH
    }
}
