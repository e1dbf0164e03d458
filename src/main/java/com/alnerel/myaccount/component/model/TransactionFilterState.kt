/*
 * Mutable toggles for showing all transactions and all orders; both start false.
 */
package com.alnerel.myaccount.component.model

data class TransactionFilterState(
        var showAllTransactions: Boolean = false,
        var showAllOrders: Boolean = false
)
