/*
 * Holds headline and subhead text for a TabTag, plus optional business-variant strings.
 */
package com.alnerel.myaccount.model

data class TabMaintenanceSpec(
    val tag: TabTag,
    val headline: String,
    val subhead: String,
    val headlineBusiness: String?,
    val subheadBusiness: String?
)
