/*
 * Wraps a single non-null activation Status in a data class, so equality compares only that
 * status.
 */
package com.alnerel.myaccount.model

data class ActivationStatus(
    val status: Status
) {
    enum class Status {
        READY_FOR_ACTIVATION,
        PENDING,
        PORT_IN_PROGRESS,
        NEW_LINE_IN_PROGRESS,
        FAILED,
        ACTIVE
    }
}
