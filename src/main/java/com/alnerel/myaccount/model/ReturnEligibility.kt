package com.alnerel.myaccount.model

/**
 * Device return eligibility
 */
data class ReturnEligibility(
    val returnEligibility: Boolean,
    val exchangeEligibility: Boolean,
    val warrantyExchangeEligibility: Boolean,
    val addInsuranceEligibility: Boolean
)
