/*
 * Maintenance flag and messages for one tab; the business variants of the headline and subhead are
 * optional.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.model.TabTag

data class TabMaintenanceSummary(
    val tag: TabTag,
    val inMaintenance: Boolean,
    val headline: String,
    val subhead: String,
    val headlineBusiness: String?,
    val subheadBusiness: String?
)
