/*
 * Only refundAmount is nullable here, while status and the date string are required.
 */
package com.alnerel.myaccount.model

data class Return(val status: ReturnStatus, val date: String, val refundAmount: Float?) {

    enum class ReturnStatus {
        SUBMITTED, GRADED, REFUNDED, CHARGED, CANCELLED
    }

}
