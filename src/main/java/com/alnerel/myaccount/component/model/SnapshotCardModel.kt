/*
 * Snapshot card data with an optional icon, title, subtitle and badge, plus an optional
 * description, click action and event flag.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * The last three parameters have defaults (null, null, false), so callers pass only the first
 * four; shouldPostEvent is nullable even though it defaults to false.
 */
data class SnapshotCardModel(val icon: Icon?,
                                val titleCardItem: CardItemText?,
                                val subtitleCardItem: CardItemText?,
                                val badge: Badge?,
                                val descriptionCardItem: CardItemText? = null,
                                val onClickAction: Action? = null,
                                val shouldPostEvent: Boolean? = false
) : ComponentModel
