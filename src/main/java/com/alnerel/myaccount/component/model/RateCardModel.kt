/*
 * Rate card component model; every content field and the click action are nullable, while
 * showSeparator must always be given.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class RateCardModel(
    val titleCardItem: CardItemText?,
    val subtitleCardItem: CardItemText?,
    val descriptionCardItem: CardItemText?,
    val iconOptions: List<Icon>?,
    val tableSummary: PlanComparisonTableSummary?,
    val showSeparator: Boolean,
    val onClickAction: Action?
) : ComponentModel
