/*
 * Describes a progress-ring card with optional title, subtitle and description items, icons and a
 * click action, plus in-use and animation flags.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ProgressRingTextCardModel(
    val titleCardItem: CardItemText?,
    val subtitleCardItem: CardItemText?,
    val inUse: Boolean,
    val iconOptions: List<Icon>?,
    val descriptionCardItem: CardItemText?,
    val isAnimated: Boolean,
    val onClickAction: Action?
) : ComponentModel
