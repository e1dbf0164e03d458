/*
 * Enumerates the five states a line can take, carrying no per-state data.
 */
package com.alnerel.myaccount.model

enum class LineStatus {
    ACTIVE,
    SUSPENDED,
    PENDING,
    DEACTIVATED,
    READY_FOR_ACTIVATION
}
