/*
 * Pairs a usage filter and usage summary with a line value and optional key.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class UsageSummaryAndFilter(
    val filter: UsageFilter,
    val usageSummary: UsageSummary,
    val lineValue: String,
    val lineKey: String?
) : ComponentModel
