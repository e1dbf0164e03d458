/*
 * Immutable value grouping codes, eligibility status, analytics event, title and cards, with every
 * field required and non-null.
 */
package com.alnerel.myaccount.model

data class PlanInfoCms(val codes: List<String>, val eligibilityStatus: com.alnerel.myaccount.model.EligibilityStatus, val analyticsEvent: String, val title: String, val cards: List<com.alnerel.myaccount.model.Card>)
