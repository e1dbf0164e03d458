/*
 * One trade-in offer with an id, a status, a cancellable flag, a Double tip amount and nullable
 * expiration and cancellation fields.
 */
package com.alnerel.myaccount.model

data class TradeInOfferModel(
        val id: String,
        val status: Status,
        val rmaExpirationDate: String?,
        val cancellable: Boolean,
        val tipAmount: Double,
        val reasonCancelled: String?,
        val dateCancelled: String?
) {

    /**
     * Ten states; nothing here derives cancellable or the cancellation fields from the status.
     */
    enum class Status {
        RMA_SET,
        RMA_EXPIRED,
        CANCELLED,
        ACCEPTED_DEFERRED,
        IN_TRANSIT,
        GOOD_CONDITION,
        REJECTED,
        FMIP_ON,
        GRACE_PERIOD_EXPIRED,
        ACCEPTED
    }
}
