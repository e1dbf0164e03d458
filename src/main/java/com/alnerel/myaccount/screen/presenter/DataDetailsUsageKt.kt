/*
 * Decides whether a data-details state has usage to show; a missing summary or a PENDING line
 * yields false.
 */
package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.screen.model.DataDetailsModel

fun DataDetailsModel.DataDetailsState.hasUsageData(): Boolean {
    val usageSummary = usageSummary ?: return false
    if (lineStatus == LineStatus.PENDING) {
        return false
    }
    // Only an ACTIVE line with exactly one entry consuming 0f returns false here.
    if (lineStatus == LineStatus.ACTIVE && usageSummary.usage.size == 1) {
        // domesticUsage can't be null.
        if (usageSummary.usage[0].domesticUsage.dataConsumed == 0f) {
            return false
        }
    }
    return true
}
