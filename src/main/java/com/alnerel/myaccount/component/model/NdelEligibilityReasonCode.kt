/*
 * Enumerates the known eligibility reason codes, plus UNKNOWN.
 */
package com.alnerel.myaccount.component.model

enum class NdelEligibilityReasonCode {
    NDEL500,
    UPEL400,
    UPEL300,
    UNKNOWN
}
