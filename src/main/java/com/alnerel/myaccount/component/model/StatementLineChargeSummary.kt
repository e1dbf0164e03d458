/*
 * Component model pairing a statement line summary with a charge summary.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class StatementLineChargeSummary(
    val lineSummary: StatementLineSummary,
    val chargeSummary: ChargeSummary
) : ComponentModel
