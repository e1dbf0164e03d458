/*
 * Bundles one line-keyed entry's name, code, optional end date and removal code with a
 * PlanInfoCmsSummary.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanInfoCmsSummary

data class ModelData(
    val displayName: String,
    val lineKey: String,
    val code: String,
    val endDate: String?,
    val inUse: Boolean,
    val removalRequestCode: String?,
    val addOnDetails: PlanInfoCmsSummary
)
