/*
 * Value for a subsidy's remaining payments and amounts; every field is nullable.
 */
package com.alnerel.myaccount.model

data class Subsidy (

    val endDate: String?,
    val paymentsRemaining: Int?,
    val amountRemaining: Float?,
    val paymentAmount: Float?,
    val tradeinOfferId: String?,
    val status: SubsidyStatus?,
    val totalValue: Float?
)
