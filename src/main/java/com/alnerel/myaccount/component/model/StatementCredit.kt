/*
 * A titled credit amount held as a Float and tagged with a transaction summary type.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class StatementCredit(
        val title: CharSequence,
        val credit: Float,
        val creditType: TransactionSummary.Type) : ComponentModel
