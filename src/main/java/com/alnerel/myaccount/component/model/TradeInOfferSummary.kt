/*
 * Trade-in offer record with status, cancellability and tip amount, plus optional RMA expiry and
 * cancellation details kept as strings.
 */
package com.alnerel.myaccount.component.model

data class TradeInOfferSummary(
    val id: String,
    val status: Status,
    val rmaExpirationDate: String?,
    val cancellable: Boolean,
    val tipAmount: Double,
    val reasonCancelled: String?,
    val dateCancelled: String?
) {
    /**
     * Ten offer states; TradeInDeviceCardModel carries one of them as offerStatus.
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
