/*
 * Models one pending line transfer between two accounts, with its lines and status.
 */
package com.alnerel.myaccount.model

/**
 * Only creationDate and transferPinExpires may be null.
 */
data class LineTransferPending(
    val transferSessionId: String,
    val creationDate: String?,
    val sourceAccount: LineTransferAccountInfo,
    val targetAccount: LineTransferAccountInfo,
    val originatingAccount: OriginAccount,
    val lines: List<PendingTransferLine>,
    val transferPinExpires: String?,
    val status: Status) {
}
