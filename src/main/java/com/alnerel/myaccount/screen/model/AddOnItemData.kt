package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanInfoCmsSummary

/**
 * One add-on of one line, with the CMS cards that describe it. endDate and removalRequestCode
 * are null when the add-on has none.
 */
data class AddOnItemData(
    val displayName: String,
    val lineKey: String,
    val code: String,
    val endDate: String?,
    val inUse: Boolean,
    val removalRequestCode: String?,
    val addOnDetails: PlanInfoCmsSummary
)
