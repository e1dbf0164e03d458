package com.alnerel.myaccount.component.model

/**
 * Short hand summary of a particular transaction.
 */
data class StatementTransactionSummary(
    val key: String?,
    val type: TransactionSummary.Type,
    val transactionDate: String,
    val amount: Float?
)
