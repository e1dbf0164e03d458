/*
 * Carries a card's header, title and subtitle texts, icon options and click action; only
 * iconAnimated is non-nullable.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class CellWithHeaderCardModel(
    val header: String?,
    val titleCardItem: CardItemText?,
    val subtitleCardItem: CardItemText?,
    val iconOptions: List<Icon>?,
    val iconAnimated: Boolean,
    val onClickAction: Action?
) : ComponentModel
