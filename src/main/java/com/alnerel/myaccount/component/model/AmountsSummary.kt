/*
 * Holds four nullable amounts; since it is not a data class, instances compare by reference.
 */
package com.alnerel.myaccount.component.model

class AmountsSummary(
    val pastDueAmount: Float?,
    val pastDuePaidAmount: Float?,
    val pendingPaidAmount: Float?,
    val pendingDueAmount: Float?
)
