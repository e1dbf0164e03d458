/*
 * Holds a batch of transactions with offset, count and total record count for paging.
 */
package com.alnerel.myaccount.model

data class PaymentTransactions(
    val paymentTransactions: List<Transaction>,
    val offset: Int,
    val count: Int,
    val totalNumberOfRecords: Int
)
