/*
 * Account eligibility outcomes: eligible, three ineligible causes, or pending lines only.
 */
package com.alnerel.myaccount.model

enum class AccountEligibilityStatus {
    ELIGIBLE,
    INELIGIBLE_HOTLINED,
    INELIGIBLE_NON_PAY_SUSPEND,
    INELIGIBLE_DEACTIVATED,
    ACCOUNT_HAS_PENDING_LINES_ONLY
}
