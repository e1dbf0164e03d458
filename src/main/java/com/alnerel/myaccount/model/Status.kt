/*
 * Enumerates five states: DRAFT, PENDING, CLOSED and two cancellation states.
 */
package com.alnerel.myaccount.model

enum class Status {
    DRAFT,
    PENDING,
    CLOSED,
    CANCELLED,
    PENDING_CANCEL
}
