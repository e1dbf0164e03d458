/*
 * Groups a transfer session's accounts, lines and status; creation date and PIN expiry are
 * nullable strings.
 */
package com.alnerel.myaccount.model

data class LineTransferSession(
    val transferSessionId: String,
    val creationDate: String?,
    val sourceAccount: LineTransferAccountInfo,
    val targetAccount: LineTransferAccountInfo,
    val originatingAccount: OriginAccount,
    val lines: List<TransferLine>,
    val transferPinExpires: String?,
    val status: Status
)
