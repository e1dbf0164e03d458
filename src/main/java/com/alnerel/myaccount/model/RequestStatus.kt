/*
 * Wraps a non-null value from the three-constant Status enum, which is fixed once constructed.
 */
package com.alnerel.myaccount.model

data class RequestStatus(val status: Status) {

    enum class Status {
        IN_PROGRESS,
        SUCCESS,
        FAILED
    }

}
