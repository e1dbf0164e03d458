/*
 * Dates are kept as strings, cost as a Float, and paidDate is the only value allowed to be null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.screen.model.PaymentState

data class StatementSummary(
    val numLines: Int,
    val cost: Float,
    val state: PaymentState,
    val cycleStartDate: String,
    val cycleEndDate: String,
    val autoPayDate: String,
    val paidDate: String?,
) : ComponentModel
