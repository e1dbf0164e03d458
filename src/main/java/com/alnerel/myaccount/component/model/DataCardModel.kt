/*
 * Component model carrying the list of plan summaries for a data card.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DataCardModel(
    val planSummaryList: List<PlanInfoSummary>
) : ComponentModel
