/*
 * Groups codes, a line status and a shared-data flag with cards.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.LineStatus

data class LineDataOptionCms(
    val codes: List<String>,
    val lineStatus: LineStatus,
    val accountHasSharedData: SharedDataStatus,
    val cards: List<Card>
) {
    /**
     * NA is a third state beside TRUE and FALSE.
     */
    enum class SharedDataStatus {
        TRUE,
        FALSE,
        NA,
    }
}
