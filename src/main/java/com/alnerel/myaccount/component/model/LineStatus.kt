/*
 * Top-level line states, narrower than LineDevicesSummary.LineStatus.
 */
package com.alnerel.myaccount.component.model

enum class LineStatus {
    ACTIVE, PENDING, SUSPENDED, DEACTIVATED
}
