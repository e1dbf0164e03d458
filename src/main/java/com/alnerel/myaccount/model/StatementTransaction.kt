/*
 * Records one statement entry: its Id, Transaction.Type, date string and optional amount.
 */
package com.alnerel.myaccount.model

data class StatementTransaction(
    val id: Id,
    val type: Transaction.Type,
    val transactionDate: String,
    val amount: Float?
)
