/*
 * Records a return's status, date string and optional refund amount; not a ComponentModel.
 */
package com.alnerel.myaccount.component.model

data class ReturnSummary(
    val status: Status,
    val date: String,
    val refundAmount: Float?) {
    enum class Status {
        SUBMITTED,
        GRADED,
        REFUNDED,
        CHARGED,
        CANCELLED
    }
}
