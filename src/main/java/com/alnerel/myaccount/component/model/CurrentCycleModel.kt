/*
 * Holds an optional transaction summary as a component model with value equality.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class CurrentCycleModel(val transactionSummary: TransactionSummary?) : ComponentModel
