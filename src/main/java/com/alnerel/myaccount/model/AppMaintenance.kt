/*
 * Holds a maintenance notice: an optional time window, headline texts with business variants, and
 * a contact display flag.
 */
package com.alnerel.myaccount.model

data class AppMaintenance(
    val startTime: String?,
    val endTime: String?,
    val headline: String,
    val subhead: String,
    val displayContact: Boolean,
    val headlineBusiness: String?,
    val subheadBusiness: String?
)
