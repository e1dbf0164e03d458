/*
 * Groups a warning code, a line key, data usage as a Double and a plan CMS summary into one
 * immutable value.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanInfoCmsSummary

data class PlanSwitchWarningData(val code: String,
                                 val lineKey: String,
                                 val dataUsage: Double,
                                 val planInfoCmsSummary: PlanInfoCmsSummary)
